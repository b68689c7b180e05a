/*
 * Fixed settings for the events service: app key, environment, push provider, timeout, numeric
 * result codes and a location error message.
 */
package br.com.evdelin.service.inngage;

public interface InngageConstants {
    String apiKey = "YOUR_INNGAGE_APP_TOKEN";
    String environment = "prod";
    String pushProvider = "FCM";
    int timeoutMillis = 60000;
    int locationErrorCode = 104;
    int successCode = 100;
    int warningCode = 99;
    String locationUnavailableMessage = "Não foi possível obter a localização do usuário";
}
