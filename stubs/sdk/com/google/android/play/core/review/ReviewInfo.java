// Stand-in for Play in-app review's ReviewInfo (needs the Play Store): the token for one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
