/*
 * Holds the one address element of the list, which is null if absent. Unknown children are skipped
 * because strict is false, and toString nests the address text.
 */
package com.evdelin.autocep.rest.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ListaEnderecoCEP", strict = false)
public class AutoCepXMLItem {

    @Element(name = "EnderecoCEP", required = false)
    private AutoCepXMLAddress autoCepAddress;

    public AutoCepXMLAddress getAutoCepAddress() {
        return autoCepAddress;
    }

    @Override
    public String toString() {
        return "AutoCepItem{" +
                "autoCepAddress=" + autoCepAddress +
                '}';
    }
}
