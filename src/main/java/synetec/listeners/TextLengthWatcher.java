package synetec.listeners;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocItemActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextLengthWatcher implements TextWatcher {
    
    public final KeyEvent.Callback target;
    
    public final int mode;
    
    public TextLengthWatcher(KeyEvent.Callback target, int mode){
        super();
        this.mode=mode;
        this.target = target;
    }
    
    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
    
    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                VocItemActivity activity = (VocItemActivity)this.target;
                if (editable != null) {
                    String text = editable.toString();
                    SpannableString charSequence = VocItemActivity.buildCountText(text);
                    activity.descriptionCountView.setText(charSequence);
                }
                return;
            default:
                // strip characters outside the basic multilingual plane, such as emoji
                String fliterText = editable.toString();
                Pattern emoji = Pattern.compile("[^\\u0000-\\uFFFF]");
                Matcher emojiMatcher = emoji.matcher(fliterText);
                if (emojiMatcher.find()) {
                    String filtrationStr = editable.toString();
                    String afterOperateStr = Pattern.compile("[^\\u0000-\\uFFFF]").matcher(filtrationStr).replaceAll("");
                    EditText writeEdit = (EditText)this.target;
                    writeEdit.setText((CharSequence)afterOperateStr);
                    writeEdit.setSelection(afterOperateStr.length());
                }
                return;

        }
    }

}
