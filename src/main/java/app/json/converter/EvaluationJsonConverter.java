/*
 * Parses and writes a single Evaluation as JSON with the GsonFactory Gson; parsing null returns
 * null.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.Evaluation;
import br.com.evdelin.service.util.GsonFactory;

public class EvaluationJsonConverter {
    public static Evaluation evaluationFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, Evaluation.class);
    }

    public static String evaluationToJson(Evaluation evaluation) {
        // A null evaluation serializes as the text null.
        return GsonFactory.getInstance().getGson().toJson(evaluation);
    }
}
