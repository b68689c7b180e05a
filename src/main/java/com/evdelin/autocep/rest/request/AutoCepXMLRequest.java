/*
 * Builds the outgoing SOAP envelope. The root sits in the soapenv namespace, and @Path nests the
 * data element under soapenv:Body in the service's own namespace.
 */
package com.evdelin.autocep.rest.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soapenv", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope")
public class AutoCepXMLRequest {

    @Namespace(reference = "http://www.autocep.com.br/webcep/wsEndereco.asmx")
    @Element(name = "AutenticaClienteXml", required = false)
    @Path("soapenv:Body")
    public AutoCepDataXMLRequest dataRequest;
}
