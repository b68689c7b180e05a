package com.evdelin.autocep.rest.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * SOAP envelope of the AutoCep reply: Body holds the AutenticaClienteXmlResponse, which may be null.
 */
@Root(name = "Envelope", strict = false)
public class AutoCepXMLEnvelope {

    @Path("Body")
    @Element(name = "AutenticaClienteXmlResponse", required = false)
    private AutoCepXMLResponse body;

    public AutoCepXMLResponse getBody() {
        return body;
    }
}
