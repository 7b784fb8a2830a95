/*
 * Drives a RecyclerView of names, where each row shows a numbered title, a meaning, an image
 * loaded from assets and a play button. The play and row-click actions run inside callbacks handed
 * to AdHelper.INSTANCE.showInterContext. A row click opens ActivityNames with that row's fields as
 * extras. A play click plays an mp3 from assets. The adapter-wide fields play and index are shared
 * by all rows. play stops a second clip from starting while one is running. index marks the last
 * row that was started so its button keeps a distinct icon across rebinds. Image and sound file
 * names are both derived from the 1-based serial and a normalized getTitle().
 */
package com.telralia.qibla.compass.old_files.adpater;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.qibla.compass.AdHelper;
import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.old_files.activity.ActivityNames;
import com.telralia.qibla.compass.old_files.model.AllahNames;
import com.telralia.qibla.compass.old_files.old_utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class AdapterNames extends RecyclerView.Adapter<AdapterNames.NamesViewHolder> {

    /**
     * Set to true in playTone once a clip starts and back to false in the completion listener.
     */
    boolean play = false;
    private final Activity mContext;
    private final List<AllahNames> data;
    /**
     * -1 means no row has been started yet; otherwise it holds the adapter position of the last
     * row that was played.
     */
    private int index = -1;
    private final Typeface tf;
    private final Typeface tf1;

    public AdapterNames(Activity mContext, List<AllahNames> data, Typeface tf, Typeface tf1) {
        this.tf = tf;
        this.tf1 = tf1;
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public NamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.names_list, parent, false);
        return new NamesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NamesViewHolder holder, final int position) {
        // The serial is 1-based, so position 0 shows as "1.<title>" and maps to asset names that
        // start with "1_".
        int serial = position + 1;
        // The "en" locale shows getTitle(); any other language shows getTitle2(). Images and
        // sounds always use getTitle().
        if (Locale.getDefault().getLanguage().equals("en")) {
            holder.allah_name.setText(String.format("%d.%s",  serial, data.get(position).getTitle()));
        } else {
            holder.allah_name.setText(String.format("%d.%s", serial, data.get(position).getTitle2()));
        }

        holder.allah_title.setText(data.get(position).getMeaning());
        loadImageFromAsset(holder.btn_image, data.get(position).getTitle(), serial);

        // play is checked when the callback runs, not when the click happens, so the state seen is
        // the one at callback time.
        holder.btn_play.setOnClickListener(v -> AdHelper.INSTANCE.showInterContext(4, mContext, () -> {
            if (!play) {
                index = position;
                playTone(data.get(position).getTitle(), position, holder);
            } else {
                Toast.makeText(mContext, "Allah Name audio is Playing Already", Toast.LENGTH_SHORT).show();
            }
        }));

        // Rows are recycled, so the icon is reset on every bind; otherwise a reused view could
        // keep another row's clicked icon.
        if (index == position) {
            holder.btn_play.setImageResource(R.drawable.ic_play_clicked);
        } else {
            holder.btn_play.setImageResource(R.drawable.play);
        }

        // "fid" carries the 0-based position, not the 1-based serial that is shown.
        holder.itemView.setOnClickListener(view -> {
            AdHelper.INSTANCE.showInterContext(4, mContext, () -> {
                mContext.startActivity(new Intent(mContext, ActivityNames.class)
                        .putExtra("fid", position)
                        .putExtra("title", data.get(position).getTitle2())
                        .putExtra("meaning", data.get(position).getMeaning())
                        .putExtra("desc1", data.get(position).getDescription1())
                        .putExtra("desc2", data.get(position).getDescription2()));
            });

        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void playTone(String title, int position, NamesViewHolder holder) {
        try {
            // Build the sound asset file name from the title
            String[] part = title.split("-");
            // For a title such as "Ar-Rahman" neither branch fires, and the lowercase and dash
            // replacement below gives "ar_rahman", so position 0 opens "sound/1_ar_rahman.mp3".
            // When a branch does fire, the ’ is removed instead of becoming "_". For example,
            // "Al-’Alim" becomes "al_alim" rather than "al__alim".
            if (part[0].trim().contains(" ")) {
                title = title.replace("’", "").replace(" ", "_");
            }
            if (part[1].trim().startsWith("’") || part[1].trim().endsWith("’")) {
                title = title.replace("’", "").replace(" ", "_");
            }
            title = title.toLowerCase().replace("-", "_").replace("’", "_");
            AssetFileDescriptor afd = mContext.getAssets().openFd("sound/" + (position + 1) + "_" + title.toLowerCase().replace("-", "_").replace("’", "_") + ".mp3");
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player reads the asset through the offset and length passed to setDataSource,
            // after which the descriptor is closed.
            afd.close();
            player.prepare();
            player.start();

            holder.btn_play.setImageResource(R.drawable.play_clicked);
            // notifyDataSetChanged rebinds every row, so the row at index picks up ic_play_clicked
            // from onBindViewHolder.
            play = true;
            notifyDataSetChanged();

            // When playback ends, the player is released and the state is reset so another clip
            // can start.
            player.setOnCompletionListener(mediaPlayer -> {
                mediaPlayer.release();
                holder.btn_play.setImageResource(R.drawable.play);
                play = false;
                notifyDataSetChanged();
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void loadImageFromAsset(ImageView imageView, String title, int serial) {
        try {
            // Only titles containing "-" go through the apostrophe and space cleanup. For serial 1
            // and "Ar-Rahman", the path below is "list_image/1_ar_rahman_480.png".
            if (title.contains("-")) {
                String[] pre = title.split("-");
                if (pre[0].trim().contains(" ")) {
                    title = title.replace("’", "").replace(" ", "_");
                }
                if (pre[1].trim().startsWith("’") || pre[1].trim().endsWith("’") || pre[1].trim().contains(" ")) {
                    title = title.replace("’", "").replace(" ", "_");
                }
            }
            String imgPath = serial + "_" + title.toLowerCase().replace("-", "_").replace("’", "_") + "_480.png";
            LogUtils.i(serial + " act title " + title);

            // The stream is decoded fully into a Drawable before it is closed.
            InputStream ims = mContext.getAssets().open("list_image/" + imgPath);
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            imageView.setImageDrawable(d);
        } catch (IOException ex) {
            Log.d(AdapterNames.class.getSimpleName(), "loadImageFromAsset Error: " + ex.getMessage());
        }
    }

    /**
     * Holds the row's views, found once when the holder is created and reused on every bind.
     */
    class NamesViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lyt_listview;
        TextView allah_name;
        ImageView btn_play;
        ImageView btn_image;
        TextView allah_title;


        public NamesViewHolder(View itemView) {
            super(itemView);
            lyt_listview = itemView.findViewById(R.id.lyt_listview);
            allah_name = itemView.findViewById(R.id.allah_name);
            btn_play = itemView.findViewById(R.id.btn_play);
            btn_image = itemView.findViewById(R.id.btn_image);
            allah_title = itemView.findViewById(R.id.allah_title);
        }
    }


}
