/*
 * Carries the credentials and unmasked code inside the SOAP call. The fields start empty, not
 * null, until the caller fills them.
 */
package com.evdelin.autocep.rest.request;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;

@Default
public class AutoCepDataXMLRequest {

    @Element(name = "idCliente", required = false)
    public String clientId = "";

    @Element(name = "chave", required = false)
    public String key = "";

    @Element(name = "CEP", required = false)
    public String cep = "";
}
