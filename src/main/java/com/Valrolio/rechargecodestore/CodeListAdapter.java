/*
 * Draws each list row from a Map into the lstvprs layout, filling three text views and a colour
 * swatch. Rows are keyed "Name:", "Value:" and "Code:", and the swatch uses "Clrr:", "Clrg:" and
 * "Clrb:". getView does all the binding itself, so the from/to arrays given to SimpleAdapter play
 * no part in it.
 */
package com.Valrolio.rechargecodestore;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class CodeListAdapter extends SimpleAdapter {
    private Context context;
    /**
     * The same list passed to SimpleAdapter; getView reads each row's map from it by position.
     */
    private List items;

    public CodeListAdapter(Context context, List items, int resource, String[] from, int[] to) {
        super(context, items, resource, from, to);
        this.items = items;
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        // A recycled row carries its ViewHolder in its tag, so findViewById runs only when a new
        // row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lstvprs, null);
            holder = new ViewHolder(this);
            holder.name = (TextView) convertView.findViewById(R.id.textView1);
            holder.value = (TextView) convertView.findViewById(R.id.textView2);
            holder.code = (TextView) convertView.findViewById(R.id.textView3);
            holder.colorSwatch = (ImageView) convertView.findViewById(R.id.imageView1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText((CharSequence) ((Map) this.items.get(position)).get("Name:"));
        holder.value.setText((CharSequence) ((Map) this.items.get(position)).get("Value:"));
        holder.code.setText((CharSequence) ((Map) this.items.get(position)).get("Code:"));
        // Colour channels are stored as strings and parsed with Integer.valueOf, so "255", "0",
        // "0" gives red. A missing or non-numeric value throws when the row is drawn.
        holder.colorSwatch.setBackgroundColor(Color.rgb(Integer.valueOf((String) ((Map) this.items.get(position)).get("Clrr:")), Integer.valueOf((String) ((Map) this.items.get(position)).get("Clrg:")), Integer.valueOf((String) ((Map) this.items.get(position)).get("Clrb:"))));
        return convertView;
    }
}
