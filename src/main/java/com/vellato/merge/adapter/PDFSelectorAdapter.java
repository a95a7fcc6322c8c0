/*
 * Shows PDF files with a checkbox per row and keeps each checkbox's state in the row's FolderPath,
 * so checks survive scrolling and view recycling. getSelectedPDF later reads those flags to
 * collect the chosen files.
 */
package com.vellato.merge.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellato.merge.FolderPath;
import com.vellato.merge.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFSelectorAdapter extends RecyclerView.Adapter<PDFSelectorAdapter.ViewHolder> {

    List<FolderPath> pdfFiles;
    private Activity context;

    public PDFSelectorAdapter(Activity context, List<FolderPath> pdfFiles) {
        this.context = context;
        this.pdfFiles = pdfFiles;
    }

    @Override
    public PDFSelectorAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pdf_file_selector_item, viewGroup, false);
        return new PDFSelectorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PDFSelectorAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.thumbnail.setImageResource(R.drawable.ic_pdf);
        final File file = new File(pdfFiles.get(position).getPath());
        viewHolder.filename.setText(file.getName());
        // A recycled view still carries the listener of the row it showed before. Clearing it
        // first stops setChecked from writing this row's state into that other row's FolderPath.
        viewHolder.cbSelect.setOnCheckedChangeListener(null);
        viewHolder.cbSelect.setChecked(pdfFiles.get(position).isChecked());
        viewHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the one captured at bind time; each bind replaces the listener, so
                // it stays current.
                pdfFiles.get(position).setChecked(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pdfFiles.size();
    }

    /**
     * Returns a new ArrayList of the same FolderPath objects whose flag is set, in list order; the
     * list is empty when nothing is checked.
     */
    public List<FolderPath> getSelectedPDF() {
        List<FolderPath> selectedFiles = new ArrayList<>();
        for (int i = 0; i < pdfFiles.size(); i++) {
            if (pdfFiles.get(i).isChecked()) {
                selectedFiles.add(pdfFiles.get(i));
            }
        }
        return selectedFiles;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox cbSelect;
        private TextView filename;
        private ImageView thumbnail;

        public ViewHolder(final View view) {
            super(view);
            filename = view.findViewById(R.id.file_name_tv);
            cbSelect = view.findViewById(R.id.checkbox_pdf);
            thumbnail = view.findViewById(R.id.thumbnail_iv);

        }
    }
}
