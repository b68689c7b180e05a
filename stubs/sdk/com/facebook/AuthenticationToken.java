// Stand-in for the Facebook SDK's com.facebook.AuthenticationToken (sign-in is not rebuilt): only the type that LoginResult names.
package com.facebook;

public class AuthenticationToken {
}
