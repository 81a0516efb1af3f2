/*
 * Shows a list of FileEntry items as rows with an icon and a name. getView reuses recycled rows
 * through an ItemViewHolder kept in the row tag. It picks the icon from the entry type or, for
 * plain files, from the file extension. The same list goes to ArrayAdapter and into entries, so
 * the row count and the items come from one list.
 */
package com.Valrolio.rechargecodestore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Silences the lint warning for toLowerCase() without a locale, which getView uses on file names.
 */
@SuppressLint("DefaultLocale")
public class FileIconAdapter extends ArrayAdapter {
    /**
     * Remember our context so we can use it when constructing views.
     */
    private Context context;

    /**
     * Layout inflated for each new row. It must contain an ImageView with id android.R.id.icon and
     * a TextView with id R.id.name.
     */
    private int layoutResId;

    private List entries;

    public FileIconAdapter(Context context, int layoutResourceId,
                           List listEntries) {
        super(context, layoutResourceId, listEntries);

        this.context = context;
        layoutResId = layoutResourceId;
        entries = listEntries;
    }

    /**
     * Casts without checking, so every list element must be a FileEntry. getItem delegates here.
     */
    public FileEntry getEntry(int position) {
        return (FileEntry) entries.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        ItemViewHolder holder;

        // A holder is built only when no recycled row is offered; a recycled row already carries
        // its holder in the tag.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutResId, null);

            holder = new ItemViewHolder(this);
            holder.image = (ImageView) row.findViewById(android.R.id.icon);
            holder.label = (TextView) row.findViewById(R.id.name);

            row.setTag(holder);
        } else {
            holder = (ItemViewHolder) row.getTag();
        }

        FileEntry entryItem = (FileEntry) entries.get(position);

        // A null entry skips every update, so a recycled row keeps its previous icon and label.
        if (entryItem != null) {
            // folder
            if (entryItem.getType().equalsIgnoreCase("Folder")) {
                holder.image.setImageResource(R.drawable.folder);
            } // parent directory
            else if (entryItem.getType().equalsIgnoreCase("ParentDirectory") ) {
                holder.image.setImageResource(R.drawable._back);
            }
            else {
                // Only the extension test is lower-cased: "Codes.RSTR" becomes "codes.rstr" and
                // gets the db icon, while the label keeps the original case.
                String filename = entryItem.getName().toLowerCase();

                if (filename.endsWith(".rstr")) {
                    holder.image.setImageResource(R.drawable.db);
                } else if (filename.endsWith(".rimg")) {
                    holder.image.setImageResource(R.drawable.rimg);
                }
                else {
                    holder.image.setImageResource(R.drawable.other);
                }
            }

            holder.label.setText(entryItem.getName());
        }

        return row;
    }
}
