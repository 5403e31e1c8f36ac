// Stands in for uCrop's crop screen (com.yalantis:ucrop; see UCrop beside this file for why the served one is not
// used). It shows the picture and crops, on "完成", the largest centred part of it with the aspect ratio asked for,
// scaled down to fit the largest size asked for, into the destination (PNG for a ".png" name, else JPEG). It has no
// bottom controls (aspect ratio, rotation, scale) to hide.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(this);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        TextView done = new TextView(this);
        done.setText("完成");
        done.setGravity(Gravity.END);
        done.setOnClickListener(v -> crop());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(bar);
        screen.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        try (InputStream in = open(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            // BitmapFactory ignores the photo's EXIF orientation, so a rotated photo is shown and
            // cropped as stored, while uCrop turns it upright first.
            picture = BitmapFactory.decodeStream(in);
            if (picture == null) throw new IOException("not a picture");
            image.setImageBitmap(picture);
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    private void crop() {
        Intent asked = getIntent();
        int width = picture.getWidth(), height = picture.getHeight();
        float x = asked.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), y = asked.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (x > 0 && y > 0) {
            if (width * y > height * x) width = Math.round(height * x / y);
            else height = Math.round(width * y / x);
        }
        // In uCrop the user moves and zooms the picture under the crop frame before cropping. Here
        // the region can't be changed.
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        int maxWidth = asked.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxHeight = asked.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        Uri destination = asked.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        boolean png = String.valueOf(destination.getPath()).toLowerCase().endsWith(".png");
        try (OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                : getContentResolver().openOutputStream(destination)) {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        // uCrop's answer also carries the crop's aspect ratio, the result's width and height, and
        // its offsets. This one holds only the output Uri.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(new File(uri.getPath())) : getContentResolver().openInputStream(uri);
    }

    private void fail(Exception e) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        finish();
    }
}
