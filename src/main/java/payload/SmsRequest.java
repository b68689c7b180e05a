package payload;

import app.payload.StringUtils2;

/**
 * The phone that a sign-in code is asked for: the body ApiService.requestSms takes.
 */
public class SmsRequest extends StringUtils2 {
}
