/*
 * Shows files in a list with a PDF icon and name. A tap on a file marked as existing offers a
 * View, Share or Delete dialog. Viewing and sharing hand a file Uri to other apps through intents
 * started from the activity, while deleting removes the file from disk and its entry from the
 * list. Each row's listeners capture the position the row was bound at, which is why deletion
 * rebinds the rows after it.
 */
package com.vellato.merge.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellato.merge.FolderPath;
import com.vellato.merge.R;

import java.io.File;
import java.util.List;

public class MergeFilesAdapter extends RecyclerView.Adapter<MergeFilesAdapter.ViewHolder> {

    List<FolderPath> files;
    private Activity context;

    public MergeFilesAdapter(Activity context, List<FolderPath> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public MergeFilesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.merge_file_item, viewGroup, false);
        return new MergeFilesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MergeFilesAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.thumbnail.setImageResource(R.drawable.ic_pdf);
        final File file = new File(files.get(position).getPath());
        viewHolder.filename.setText(file.getName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows whose FolderPath is not marked as existing ignore taps, and no dialog is
                // shown.
                if (files.get(position).isFileExist()) {
                    final CharSequence[] items = {"View", "Share", "Delete"};
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
                    builder.setTitle("Option");

                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the index into items: 0 View, 1 Share, 2 Delete.
                            if (which == 0) {
                                Uri path = Uri.fromFile(file);
                                Intent newIntent = new Intent(Intent.ACTION_VIEW);
                                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                                // The MIME type comes from the text after the last dot. For
                                // report.pdf, lastIndexOf gives 6 and the extension is pdf. With
                                // no dot, -1 + 1 = 0 and the whole name is used, which can give a
                                // null type.
                                String mimeType = myMime.getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf(".") + 1));

                                newIntent.setDataAndType(path, mimeType);
                                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    context.startActivity(newIntent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(context, "No Application available to view PDF file", Toast.LENGTH_SHORT).show();
                                }

                            } else if (which == 2) {

                                // The list entry is removed only after the file delete is
                                // attempted. notifyItemRangeChanged then rebinds the following
                                // rows so their listeners capture their new, shifted positions;
                                // without it a later tap would act on the wrong entry or run past
                                // the end.
                                File fileToDelete = new File(files.get(position).getPath());
                                fileToDelete.delete();
                                files.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, files.size());
                            } else {
                                // Reached for which == 1, Share.
                                sharefile(files.get(position).getPath());
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void sharefile(String path) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        Uri fileUri = Uri.fromFile(new File(path));
        sharingIntent.setType("*/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        context.startActivity(Intent.createChooser(sharingIntent, "Share Using"));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView filename;
        private Button btnConvert;
        private ImageView thumbnail;

        public ViewHolder(View view) {
            super(view);
            filename = view.findViewById(R.id.file_name_tv);
            thumbnail = view.findViewById(R.id.thumbnail_iv);

        }
    }
}
