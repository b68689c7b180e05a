/*
 * Wraps the result element of the SOAP reply and holds its single address-list child, which is
 * null when the list element is missing. toString nests the child's text.
 */
package com.evdelin.autocep.rest.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AutenticaClienteXmlResult", strict = false)
public class AutoCepXMLBody {

    @Element(name = "ListaEnderecoCEP", required = false)
    private AutoCepXMLItem autoCepItem;

    public AutoCepXMLItem getAutoCepItem() {
        return autoCepItem;
    }

    @Override
    public String toString() {
        return "AutoCepBody{" +
                "autoCepItem=" + autoCepItem +
                '}';
    }
}
