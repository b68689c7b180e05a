package app.payload;

/**
 * Body of ApiService.patchOrder. Nothing in the app calls patchOrder, so no member is read or set.
 */
public class PatchOrderRequest {
}
