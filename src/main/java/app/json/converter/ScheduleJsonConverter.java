/*
 * Static helpers that read and write one Schedule as JSON via the GsonFactory Gson, returning null
 * when parsing null text.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.Schedule;
import br.com.evdelin.service.util.GsonFactory;

import java.io.Serializable;

public class ScheduleJsonConverter implements Serializable {
    public static Schedule scheduleFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, Schedule.class);
    }

    public static String scheduleToJson(Schedule schedule) {
        // A null schedule writes the text null.
        return GsonFactory.getInstance().getGson().toJson(schedule);
    }
}
