/*
 * Holds the upload page's state as LiveData for the layout and the fragment. When the page is
 * opened from the document list, it fills that state from an existing task. setDocData stores the
 * page entry and item index, then changeData copies that item's languages into TransLanguageStore
 * and its status, title and task id into the view model.
 */
package com.obleto.speak.ui.base.documentTranslation.upload;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.TranslationItem;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

public class UploadDocumentViewModel extends YJViewModel<UploadDocumentListener> {

    public MutableLiveData<String> documentTitle = new MutableLiveData<>("");
    public MutableLiveData<String> documentUri = new MutableLiveData<>("");
    public MutableLiveData<String> sourceLanguage = new MutableLiveData<>("");
    public MutableLiveData<String> targetLanguage = new MutableLiveData<>("");
    //0 空闲 1 翻译中 2 上传 失败
    public MutableLiveData<Integer> submitStatus = new MutableLiveData<>(0);

    public MutableLiveData<DocTranslationPageBean> docTranslationPageBean = new MutableLiveData<>();
    /**
     * -1 means no list item; setDocData replaces it with the passed index.
     */
    public MutableLiveData<Integer> position = new MutableLiveData<>(-1);
    public MutableLiveData<String> taskId = new MutableLiveData<>();


    /**
     * Keys under which TransLanguageStore keeps this page's language ids; changeData writes them
     * and the fragment's initLanguage reads them.
     */
    public String fromKey = LanguageKey.V_FROM_ID_11;
    public String toKey = LanguageKey.V_TO_ID_11;

    /**
     * True for a fresh upload; changeData sets it false, so a finished task goes back instead of
     * opening the detail page.
     */
    public MutableLiveData<Boolean> isUpLoad = new MutableLiveData<>(true);

    public void setDocData(DocTranslationPageBean docTranslationPageBean, int position){
        this.docTranslationPageBean.setValue(docTranslationPageBean);
        this.position.setValue(position);
        changeData(position);
    }

    public void changeData(int position){
        // Needs a non-null page entry and, for position >= 0, an index within its translations; a
        // negative position only copies the title and task id.
        if (position >= 0){
            TranslationItem translationItem = this.docTranslationPageBean.getValue().getTranslations().get(position);
            //1.先把源语言存到语言缓存中
            TransLanguageStore.getInstance().setLanguageFromId(fromKey, this.docTranslationPageBean.getValue().getFromLangId());
            //2.将目标语言存到缓存中
            TransLanguageStore.getInstance().setLanguageToId(toKey, translationItem.getToLangId());
            submitStatus.setValue(translationItem.getStatus());
            documentTitle.setValue(this.docTranslationPageBean.getValue().getFileName());
            //此时isUpLoad置为false
            isUpLoad.setValue(false);
        }else{
            documentTitle.setValue(this.docTranslationPageBean.getValue().getFileName());
        }
        taskId.setValue(this.docTranslationPageBean.getValue().getTaskId());
    }

    public void setSubmitStatus(int status){
        submitStatus.setValue(status);
    }
}
