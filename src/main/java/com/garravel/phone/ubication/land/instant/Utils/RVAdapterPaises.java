/*
 * Fills a RecyclerView with rows that show a country name and its prefix, taken from a list of
 * Pais objects. The constructor stores the application context in a static field. Each ViewHolder
 * reads that field to load its font and size its text, so an adapter must be built before any
 * holder is created. onCreateViewHolder inflates each row, and onBindViewHolder copies the entry
 * at that position into the row's two text views.
 */
package com.garravel.phone.ubication.land.instant.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garravel.phone.ubication.land.instant.Pais;
import com.garravel.phone.ubication.land.instant.R;

import java.util.List;

public class RVAdapterPaises extends RecyclerView.Adapter<RVAdapterPaises.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView pais, numero;
        Typeface fuente;

        ViewHolder(View itemView) {
            super(itemView);
            numero = (TextView) itemView.findViewById(R.id.tvprefijo);
            pais = (TextView) itemView.findViewById(R.id.tvnombrepa);
            // Reads the static context, so it depends on the adapter constructor having run first.
            fuente = Typeface.createFromAsset(context.getAssets(), "Abel-Regular.ttf");
            numero.setTypeface(fuente);
            pais.setTypeface(fuente);
            // Text size scales with the screen width
            numero.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDisplayMetrics().widthPixels / 18);
            // Uses integer division, so on a 1080-pixel-wide screen the name is 54 px while the
            // prefix above is 60 px.
            pais.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDisplayMetrics().widthPixels / 20);
        }
    }

    List<Pais> paises;
    static Context context;

    public RVAdapterPaises(List<Pais> persona, Context mContext) {
        // Assigns the shared static field, so the most recently built adapter's context is used by
        // every holder; only the application context is kept, so no Activity outlives its screen.
        context = mContext.getApplicationContext();
        this.paises = persona;
    }

    @Override
    public RVAdapterPaises.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes false for attachToRoot because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.elementopaises, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // With a null list, a recycled row keeps the text it showed before.
        if (paises != null) {
            holder.numero.setText(paises.get(i).getNumero());
            holder.pais.setText(paises.get(i).getPais());
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from data.countryNames, not from paises, so the positions passed to
        // onBindViewHolder run up to that array's length.
        return data.countryNames.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
