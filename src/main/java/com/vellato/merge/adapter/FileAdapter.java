/*
 * Binds a list of FolderPath entries to rows showing a PDF icon and the file's name, and lets
 * callers swap one row for a new path. The adapter reads and changes the very list object given to
 * the constructor, so replaceRow edits the caller's list too.
 */
package com.vellato.merge.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellato.merge.FolderPath;
import com.vellato.merge.R;

import java.io.File;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {

    List<FolderPath> files;
    PDFSelectorInterface convertInterface;
    int counter = 0;
    private Activity context;

    public FileAdapter(Activity context, List<FolderPath> files, PDFSelectorInterface convertInterface) {
        this.context = context;
        this.files = files;
        this.convertInterface = convertInterface;
    }

    @Override
    public FileAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.merge_file_item, viewGroup, false);
        return new FileAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FileAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.thumbnail.setImageResource(R.drawable.ic_pdf);
        // Only the name part of the stored path is shown; a path such as /docs/a.pdf displays as
        // a.pdf.
        final File file = new File(files.get(position).getPath());

        viewHolder.filename.setText(file.getName());
    }

    @Override
    public int getItemCount() {
        return files.size();

    }

    /**
     * Puts a new FolderPath marked as existing in place of the old entry, so the list size stays
     * the same. position must be a valid index or remove throws IndexOutOfBoundsException.
     * notifyDataSetChanged then redraws every row, not just this one.
     */
    public void replaceRow(int position, String path) {

        files.remove(position);
        FolderPath folderPath = new FolderPath();
        folderPath.setFileExist(true);
        folderPath.setPath(path);
        files.add(position, folderPath);
        notifyDataSetChanged();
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
