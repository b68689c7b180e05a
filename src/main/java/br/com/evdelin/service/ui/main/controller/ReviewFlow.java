package br.com.evdelin.service.ui.main.controller;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

/**
 * Runs the Google Play in-app review flow and calls the optional finisher once the flow has ended,
 * whichever way it ends.
 */
public class ReviewFlow {

    public interface Finisher {
        void finish();
    }

    /**
     * The task's outcome is ignored: the finisher runs whether the review sheet was shown or not.
     */
    private static void finishFromTask(
        @Nullable Finisher finisher,
        @NonNull Task<?> task
    ) {
        if (finisher != null) {
            finisher.finish();
        }
    }

    private static void onReviewInfoReady(
        @NonNull ReviewManager reviewManager,
        @NonNull Activity activity,
        @Nullable Finisher finisher,
        @NonNull Task<ReviewInfo> task
    ) {
        // Play may decide not to show the sheet even on success, so the finisher is all the caller
        // can count on.
        if (task.isSuccessful()) {
            // We got the ReviewInfo object
            reviewManager.launchReviewFlow(activity, task.getResult())
                .addOnCompleteListener(t -> ReviewFlow.finishFromTask(finisher, t));
        } else {
            // There was some problem, just finish.
            if (finisher != null) {
                finisher.finish();
            }
        }
    }

    /**
     * Fluxo de avaliação dentro do app através do Google Play que fica abaixo do app,
     * permitindo assim que o usuário continue usando o App sem sair.
     **/
    public static void requestReview(@NonNull Activity activity) {
        // With a null finisher, the caller gets no signal when the flow ends.
        ReviewFlow.requestReviewWithFinisher(activity, null);
    }


    /**
     * Fluxo de avaliação dentro do app através do Google Play que fica abaixo do app,
     * permitindo assim que o usuário continue usando o App sem sair.
     **/
    public static void requestReviewWithFinisher(@NonNull Activity activity, @Nullable Finisher finisher) {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);

        // Asynchronous: the ReviewInfo arrives later in the completion listener.
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(task1 -> ReviewFlow.onReviewInfoReady(reviewManager, activity, finisher, task1));
    }

}
