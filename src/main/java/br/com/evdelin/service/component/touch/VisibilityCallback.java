/*
 * Receives the show and hide requests that the touch controller makes.
 */
package br.com.evdelin.service.component.touch;

public interface VisibilityCallback {

    public void show();
    public void hide();

}
