/*
 * Maps the response element, whose result child leads through the body, list and address classes.
 * Any level is null when its element is absent, and the toString label reads AutoCepResponse.
 */
package com.evdelin.autocep.rest.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AutenticaClienteXmlResponse", strict = false)
public class AutoCepXMLResponse {

    @Element(name = "AutenticaClienteXmlResult", required = false)
    private AutoCepXMLBody address;

    public AutoCepXMLBody getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "AutoCepResponse{" +
                "address=" + address +
                '}';
    }
}
