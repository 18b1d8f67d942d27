/*
 * Two ways to supply an avatar image: a gallery pick or a camera capture.
 */
package app.login.profile;

public interface AvatarPickerCallback {

    void openGallery();

    void openCamera();
}
