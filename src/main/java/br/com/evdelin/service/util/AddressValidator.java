package br.com.evdelin.service.util;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Address checks on geocoding results: Brazilian state names and their UFs, a street that has a
 * name, and the postal code (CEP) in a formatted address.
 */
public class AddressValidator {

    private static final Map<String, String> STATES = new LinkedHashMap<>();
    private static final Pattern POSTAL_CODE = Pattern.compile("\\b(\\d{5})-?(\\d{3})\\b");

    static {
        STATES.put("AC", "Acre");
        STATES.put("AL", "Alagoas");
        STATES.put("AP", "Amapá");
        STATES.put("AM", "Amazonas");
        STATES.put("BA", "Bahia");
        STATES.put("CE", "Ceará");
        STATES.put("DF", "Distrito Federal");
        STATES.put("ES", "Espírito Santo");
        STATES.put("GO", "Goiás");
        STATES.put("MA", "Maranhão");
        STATES.put("MT", "Mato Grosso");
        STATES.put("MS", "Mato Grosso do Sul");
        STATES.put("MG", "Minas Gerais");
        STATES.put("PA", "Pará");
        STATES.put("PB", "Paraíba");
        STATES.put("PR", "Paraná");
        STATES.put("PE", "Pernambuco");
        STATES.put("PI", "Piauí");
        STATES.put("RJ", "Rio de Janeiro");
        STATES.put("RN", "Rio Grande do Norte");
        STATES.put("RS", "Rio Grande do Sul");
        STATES.put("RO", "Rondônia");
        STATES.put("RR", "Roraima");
        STATES.put("SC", "Santa Catarina");
        STATES.put("SP", "São Paulo");
        STATES.put("SE", "Sergipe");
        STATES.put("TO", "Tocantins");
    }

    /**
     * The UF of a state given by name ("São Paulo", "sao paulo", "State of São Paulo") or already
     * by UF ("SP"); null when it is no Brazilian state.
     */
    public static String stateUf(String state) {
        if (state == null) return null;
        String key = plain(state);
        if (key.length() == 2 && STATES.containsKey(key.toUpperCase(Locale.ROOT))) {
            return key.toUpperCase(Locale.ROOT);
        }
        key = key.replaceFirst("^(state of|estado de|estado do|estado da) ", "");
        for (Map.Entry<String, String> entry : STATES.entrySet()) {
            if (plain(entry.getValue()).equals(key)) return entry.getKey();
        }
        return null;
    }

    /** The state's name for a UF ("SP" gives "São Paulo"); null for an unknown UF. */
    public static String getStateFromUf(String uf) {
        if (uf == null) return null;
        return STATES.get(uf.trim().toUpperCase(Locale.ROOT));
    }

    /** The street when it has a name; null for a blank or unnamed one ("Unnamed Road", "Rua sem nome"). */
    public static String validateStreet(String street) {
        if (street == null || street.trim().isEmpty()) return null;
        String key = plain(street);
        if (key.contains("unnamed") || key.contains("sem nome") || key.matches("^[\\d\\s,.-]+$")) return null;
        return street.trim();
    }

    /** The CEP in the text, as "00000-000"; null when there is none. */
    public static String extractPostalCode(String text) {
        if (text == null) return null;
        Matcher m = POSTAL_CODE.matcher(text);
        return m.find() ? m.group(1) + "-" + m.group(2) : null;
    }

    private static String plain(String text) {
        String noAccents = Normalizer.normalize(text.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return noAccents.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
    }
}
