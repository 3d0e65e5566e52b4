/*
 * Stand-in for Matisse's MatisseActivity (not served here): the media picker. Lists the images
 * (and videos, when the spec allows them) of the MediaStore, lets the user tick up to
 * SelectionSpec.maxSelectable of them, and hands back their uris and file paths under the extras
 * Matisse uses ("extra_result_selection", "extra_result_selection_path").
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;

/**
 * Lists MediaStore file paths with check boxes, unlike Matisse, which shows a thumbnail grid drawn
 * by SelectionSpec.imageEngine. This stub reads no theme, span count, capture or preview option.
 * It adds videos whenever mimeTypeSet is null or holds MP4, unticks any pick beyond maxSelectable,
 * and returns RESULT_CANCELED when nothing is ticked.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSpec spec = SelectionSpec.getInstance();
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (spec.mimeTypeSet == null || spec.mimeTypeSet.contains(MimeType.MP4)) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > spec.maxSelectable) {
                list.setItemChecked(position, false);
            }
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1F));
        setContentView(root);
    }

    private void load(Uri collection) {
        try (Cursor cursor = getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                uris.add(Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0))));
                paths.add(cursor.getString(1));
            }
        } catch (RuntimeException noMediaStore) {
            // No media store on this device: nothing to offer.
        }
    }

    private void confirm() {
        ArrayList<Uri> chosenUris = new ArrayList<>();
        ArrayList<String> chosenPaths = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < uris.size(); i++) {
            if (checked.get(i)) {
                chosenUris.add(uris.get(i));
                chosenPaths.add(paths.get(i));
            }
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, chosenUris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, chosenPaths);
        setResult(chosenUris.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }
}
