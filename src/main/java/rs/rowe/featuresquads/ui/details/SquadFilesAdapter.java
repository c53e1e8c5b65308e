/*
 * Lists the files attached to squad or club comments. Each row shows the file name guessed from
 * its address, the creation date and time, and a picture or icon chosen by MIME type. The bound
 * file is stored as the row's tag. Tapping the row opens a popup menu anchored to its more button,
 * and the chosen entry hands that file to the callback for preview or download.
 */
package rs.rowe.featuresquads.ui.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.featuresquads.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.FileUtils;

class SquadFilesAdapter extends RecyclerView.Adapter<SquadFilesAdapter.SquadFileHolder> {

    public interface IFileItemCallback {
        void onPreviewClicked(SquadOrClubCommentFile file);

        void onDownloadClicked(SquadOrClubCommentFile file);
    }

    private final Context context;
    private final IFileItemCallback callback;

    /**
     * setData replaces this by reference; it starts empty so that getItemCount works before any
     * data arrives.
     */
    private List<SquadOrClubCommentFile> data;

    /**
     * Icon padding in pixels, converted once from 8 and 32 dp using this context's display
     * density.
     */
    private final int padding8, padding32;

    private final ImageLoader imageLoader;
    /**
     * Date and time formats that follow the system's locale and settings, built once and reused
     * for every row.
     */
    private final DateFormat dateFormat, timeFormat;

    public SquadFilesAdapter(Context context, IFileItemCallback callback) {
        this.context = context;
        this.callback = callback;

        this.data = new ArrayList<>();
        this.imageLoader = ImageLoader.getInstance();
        this.dateFormat = android.text.format.DateFormat.getLongDateFormat(context);
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(context);

        this.padding8 = DisplayUtils.dpToPx(context, 8);
        this.padding32 = DisplayUtils.dpToPx(context, 32);
    }

    /**
     * The list must not be null, because getItemCount reads its size.
     */
    public void setData(List<SquadOrClubCommentFile> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SquadFilesAdapter.SquadFileHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_squad_or_club_file, null);
        return new SquadFileHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SquadFilesAdapter.SquadFileHolder viewHolder, int i) {
        final SquadOrClubCommentFile file = data.get(i);

        // The displayed name is the one URLUtil guesses from the file address, with no content
        // disposition or MIME type supplied.
        viewHolder.textName.setText(URLUtil.guessFileName(file.getFile(), null, null));
        // The long date and the time of the same creation instant are joined with a single space.
        viewHolder.textDate.setText(dateFormat.format(file.getCreatedAt()) + " " + timeFormat.format(file.getCreatedAt()));

        final String mimeType = FileUtils.getMimeType(file.getFile());
        final DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Cancels any image load still running for this recycled view, so a picture from an
        // earlier file cannot land on this row.
        imageLoader.cancelDisplayTask(viewHolder.imagePicture);
        // Images load the real picture with no padding, videos show a fixed video icon with no
        // padding, and anything else shows a document icon with 8 dp padding. Each branch sets
        // padding, background and image, so nothing carries over from the previous bind.
        if (mimeType.startsWith("image")) {
            viewHolder.imagePicture.setPadding(0, 0, 0, 0);
            // Clears the previous icon so that it does not show while the picture loads.
            viewHolder.imagePicture.setImageResource(0);
            viewHolder.imagePicture.setBackgroundColor(context.getResources().getColor(R.color.line));

            imageLoader.displayImage(file.getFile(), viewHolder.imagePicture, displayImageOptions);
            viewHolder.textType.setText(context.getString(R.string.squad_files_file_type_photo));
        } else if (mimeType.startsWith("video")) {
            viewHolder.imagePicture.setPadding(0, 0, 0, 0);
            viewHolder.imagePicture.setBackgroundColor(context.getResources().getColor(R.color.line));
            viewHolder.imagePicture.setImageResource(R.drawable.ic_attached_video);

            viewHolder.textType.setText(context.getString(R.string.squad_files_file_type_video));
        } else {
            viewHolder.imagePicture.setPadding(padding8, padding8, padding8, padding8);
            viewHolder.imagePicture.setBackgroundColor(context.getResources().getColor(R.color.line));
            viewHolder.imagePicture.setImageResource(R.drawable.ic_attached_file_white_2);

            viewHolder.textType.setText(context.getString(R.string.squad_files_file_type_document));
        }

        // The tag carries the file to the click listener, which is set only once per holder.
        viewHolder.itemView.setTag(file);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type.
        return 1;
    }

    class SquadFileHolder extends RecyclerView.ViewHolder {

        private final TextView textName, textDate, textType;
        private final ImageView imagePicture;
        private final ImageButton btnMore;

        public SquadFileHolder(@NonNull View itemView) {
            super(itemView);

            this.imagePicture = itemView.findViewById(R.id.imagePicture);
            this.textName = itemView.findViewById(R.id.textName);
            this.textType = itemView.findViewById(R.id.textType);
            this.textDate = itemView.findViewById(R.id.textDate);
            this.btnMore = itemView.findViewById(R.id.btnMore);

            // Tapping an item opens the preview/download menu anchored to the more button
            this.itemView.setOnClickListener((view) -> {
                // Without a callback the tap does nothing.
                if (callback != null) {
                    // Reads the tag at tap time, which gives the file most recently bound to this
                    // row.
                    final SquadOrClubCommentFile item = (SquadOrClubCommentFile) itemView.getTag();
                    final PopupMenu menu = new PopupMenu(context, btnMore);

                    menu.inflate(R.menu.file_item_menu);

                    menu.setOnMenuItemClickListener((menuItem -> {
                        if (menuItem.getItemId() == R.id.previewFile)
                            callback.onPreviewClicked(item);
                        else if (menuItem.getItemId() == R.id.downloadFile)
                            callback.onDownloadClicked(item);

                        // Reports every menu click as handled, including clicks on items that
                        // match neither id.
                        return true;
                    }));

                    menu.show();
                }
            });
        }

    }

}
