package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * An immutable result of a successful login attempt that tracks the granted and declined
 * permissions as well.
 *
 * @param accessToken         The AccessToken created from the login.
 * @param recentlyGrantedPermissions The permissions (if any) granted by the user in this login
 * @param recentlyDeniedPermissions  The permissions (if any) that were not granted by the user in
 * this login
 */
public data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
) {
    /**
     * Kotlin default parameters create no Java overloads, so this keeps a three-argument form that
     * leaves authenticationToken null.
     */
    public constructor(
        accessToken: AccessToken,
        recentlyGrantedPermissions: Set<String>,
        recentlyDeniedPermissions: Set<String>
    ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}
