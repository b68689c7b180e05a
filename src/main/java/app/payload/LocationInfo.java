/*
 * Holds city, state, app version and digital origin. No getters are generated, so values go in
 * through setters and come out only through Gson, which also writes the origin field inherited
 * from OriginBase.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter(AccessLevel.NONE)
@Setter(AccessLevel.PUBLIC)
public class LocationInfo extends OriginBase {

    @SerializedName("cidade")
    private String city;

    @SerializedName("siglaEstado")
    private String stateCode;

    @SerializedName("versaoAplicativo")
    private String appVersion;

    @SerializedName("origemDigital")
    private String digitalOrigin;

}
