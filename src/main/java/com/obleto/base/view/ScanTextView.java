/*
 * Text view that shows a base string followed by clickable keywords. addClickablePart builds the
 * text on an io thread, wrapping each keyword in a PartClickableSpan and appending a space after
 * it. On the main thread it then installs CustomLinkMovementMethod and sets the text. Each span
 * gets the listener that is set when the build runs, so setItemClickListener must be called before
 * addClickablePart for taps to reach it.
 */
package com.obleto.base.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obleto.base.utils.DisposableUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ScanTextView extends AppCompatTextView {
    OnItemClickListener onItemClickListener;

    public ScanTextView(@NonNull Context context) {
        super(context);
    }

    public ScanTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addClickablePart(String span, @ColorInt int color, List<String> keyWord) {
        // tempLangId defaults to 0 and is passed back to the listener unchanged.
        addClickablePart(span, color, 0, keyWord);
    }

    public void addClickablePart(String span, @ColorInt int color, int tempLangId, final List<String> keyWord) {
        // Each call replaces the whole text rather than adding to what is shown.
        Observable.create(emitter -> {
            SpannableStringBuilder fromUser = new SpannableStringBuilder();
            fromUser.append(span);
            // A null or empty keyword list yields only the base text.
            if (keyWord == null) {
                emitter.onNext(fromUser);
                emitter.onComplete();
                return;
            }
            SpannableString spanStr;
            String s1;
            int length = keyWord.size();
            if (length <= 0) {
                emitter.onNext(fromUser);
                emitter.onComplete();
                return;
            }
            for (int i = 0; i < length; i++) {
                s1 = keyWord.get(i);
                spanStr = new SpannableString(s1);
                // The listener field is read here on the io thread, so the span keeps the value it
                // has at build time.
                PartClickableSpan partClickableSpan = new PartClickableSpan(s1, color, tempLangId, onItemClickListener);
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its
                // edges.
                spanStr.setSpan(partClickableSpan, 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fromUser.append(spanStr);
                // The separator space lies outside the span, so it is not clickable. For example,
                // base "Tags: " with [a, bc] gives "Tags: a bc " with spans on a and bc.
                fromUser.append(" ");
            }
            emitter.onNext(fromUser);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // A movement method is needed for taps on a ClickableSpan to be delivered.
                        setMovementMethod(CustomLinkMovementMethod.getInstance());
                        setText((SpannableStringBuilder) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposes the subscription on termination; on an error the text is left
                        // unchanged.
                        DisposableUtils.stop(d);
                        d = null;
                    }

                    @Override
                    public void onComplete() {
                        DisposableUtils.stop(d);
                        d = null;
                    }
                });
    }


    public interface OnItemClickListener {
        void onItemClick(View view, String keyWord,int tempLangId);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
