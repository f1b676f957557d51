package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.expanj.pirelli.R;

/**
 * A text shown on a few lines that expands or collapses on a tap, with reminder and share buttons
 * under it. The buttons are static, so they belong to the instance inflated last.
 */
public class TextViewExpandableAnimation extends LinearLayout {

    /**
     * Line count of the collapsed text; the text starts collapsed.
     */
    private static final int COLLAPSED_LINES = 4;
    public static Button reminder, share;
    private TextView textTv;
    private boolean expanded = false;

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.text_expandable, this, true);
        textTv = findViewById(R.id.expandableTv);
        // Reassigns the static buttons, replacing those of any earlier instance.
        reminder = findViewById(R.id.reminderBtn);
        share = findViewById(R.id.shareBtn);
        textTv.setMaxLines(COLLAPSED_LINES);
        textTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                expanded = !expanded;
                // Integer.MAX_VALUE lifts the limit, so the whole text shows; each tap flips
                // between the two.
                textTv.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }

    public void setText(CharSequence text) {
        textTv.setText(text);
    }

    public void hideBtns() {
        // Acts on the static buttons, so it hides those of the instance inflated last. GONE also
        // frees their space.
        reminder.setVisibility(GONE);
        share.setVisibility(GONE);
    }
}
