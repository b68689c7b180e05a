/*
 * Event path relative to the base URL, giving v1/events/newEvent/.
 */
package br.com.evdelin.service.inngage;

class InngageEndpoints {

    private static final String apiVersion = "v1";
    final static String newEventPath = apiVersion + "/events/newEvent/";
}
