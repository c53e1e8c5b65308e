/*
 * Declares the actions that start attaching a file, picture or video, or sending.
 */
package rs.rowe.featurenotes.ui.views;

public interface IAttachmentController {

    public void onTakeFile();
    public void onTakePicture();
    public void onTakeVideo();
    public void onSend();
}
