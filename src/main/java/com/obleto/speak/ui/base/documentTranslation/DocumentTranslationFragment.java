/*
 * Shows the user's document translation tasks in a pull-to-refresh list and lets the user add a
 * new document. The list data, paging and polling live in the view model; this fragment wires
 * refresh, load-more and item clicks to it. A picked document is copied into the app's private
 * doc_upload folder on an io thread, and the upload screen then opens with that local path.
 * EventBus rename, delete and add events from other screens patch or reload the list. On destroy
 * the fragment unregisters from EventBus and deletes upload copies older than seven days.
 */
package com.obleto.speak.ui.base.documentTranslation;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.TranslationItem;
import com.obleto.speak.evenbus.DocAdd;
import com.obleto.speak.evenbus.DocChange;
import com.obleto.speak.ui.base.documentTranslation.adapter.DocumentTranslationAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

/**
 * 文档翻译主Fragment
 */
public class DocumentTranslationFragment extends DocumentBaseFragment<FastBindingDocumentTranslationFragment> implements OnDocumentTranslationListener {
    private static final String TAG = "DocumentTranslationFragment";
    
    /**
     * Assigned once in initFilePicker; its result callback passes the chosen document's URI to
     * handleSelectedFile.
     */
    private ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * Order matters here: the listener and the launcher are set first, and initAdapter must run
     * before initData. setAdapter gives the view model the fragment that page requests use and the
     * adapter that results are written into; if initData ran first, its results would be dropped
     * because updateAdapterData returns early when no adapter is set.
     */
    @Override
    public void onCreateViewAfter() {

        // 设置监听器
        getUi().getVm().setListener(this);
        
        // 初始化文件选择器
        initFilePicker();
        
        // 初始化刷新布局
        initRefreshLayout();
        
        // 初始化适配器
        initAdapter();
        
        // 加载数据
        initData();

        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before super.onDestroy, so no DocChange or DocAdd event reaches a destroyed
     * fragment. The cleanup still has a context at this point.
     */
    @Override
    public void onDestroy() {
        // 注销EventBus
        EventBus.getDefault().unregister(this);
        
        // 清理旧文件（超过7天）
        cleanupOldUploadFiles();
        super.onDestroy();
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        getUi().getBinding().refreshLayout.setEnableRefresh(true);
        getUi().getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Closes the refresh indicator after 200 ms without waiting for the request; the list
            // changes later, when the view model's callback arrives.
            refreshLayout.finishRefresh(200);
            ((FastBindingDocumentTranslationFragment) getUi()).getVm().onRefreshData();
        });

        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more closes its indicator after 20 ms. The view model ignores the call when
            // there is no further page or a request is already running.
            refreshLayout.finishLoadMore(20);
            ((FastBindingDocumentTranslationFragment) getUi()).getVm().onLoadData();
        });
    }

    /**
     * 初始化RecyclerView适配器
     */
    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        
        DocumentTranslationAdapter adapter = new DocumentTranslationAdapter();
        // The view model keeps both references; every later list change, including polling, goes
        // through this adapter.
        getUi().getVm().setAdapter(this, adapter);
        getUi().getBinding().recyclerView.setAdapter(adapter);
        // setHasFixedSize tells RecyclerView that content changes do not alter the list's own
        // size, so item updates skip a full layout pass.
        getUi().getBinding().recyclerView.setHasFixedSize(true);
        
        // 设置文档项点击回调
        adapter.setOnDocumentItemClickListener(new DocumentTranslationAdapter.OnDocumentItemClickListener() {
            @Override
            public void onItemClick(DocTranslationPageBean document, int position) {
                // 跳转到对应语言的文档详情页面
                onViewDocumentDetail(document, position);
            }

            @Override
            public void onExpandClick(DocTranslationPageBean document) {
                // 展开/收起语言列表
                document.isExpanded = !document.isExpanded;
                // The item is found with indexOf, which uses the bean's equals, and only that row
                // is rebound to show or hide its language list.
                adapter.notifyItemChanged(adapter.getItems().indexOf(document));
            }

            @Override
            public void onMoreClick(DocTranslationPageBean document) {
                onSettingClick(document);
            }
        });
    }
    
    /**
     * 初始化文件选择器
     */
    private void initFilePicker() {
        // AndroidX requires result launchers to be registered before the fragment is started,
        // which is why this runs during view setup rather than on demand. A cancelled pick or a
        // result without data is ignored.
        filePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        handleSelectedFile(uri);
                    }
                }
            }
        );
    }

    /**
     * 初始化数据
     */
    private void initData() {
        getUi().getVm().loadDocumentList();
    }


    /**
     * 处理选中的文件
     * 复制文件到应用私有目录中，然后跳转到上传页面
     */
    private void handleSelectedFile(Uri uri) {
        // getContext is null once the fragment is detached; the copy needs it for the
        // ContentResolver and the files dir.
        if (uri == null || getContext() == null) {
            return;
        }
        
        // 获取文件名
        String fileName = getFileNameFromUri(uri);
        if (fileName == null || fileName.isEmpty()) {
            // The fallback name is the current time in milliseconds plus ".pdf", whatever the
            // document's real type.
            fileName = System.currentTimeMillis() + ".pdf";
        }
        
        // 复制文件到应用私有目录
        // A large file, or one that its provider must download first, takes long to copy, so the
        // copy runs on an io thread and its result is handled on the view's thread.
        String name = fileName;
        // The view is read here, on the calling thread; view.post later brings the copy result
        // back to the thread that owns this view before navigating or showing a toast.
        View view = getUi().getView();
        Schedulers.io().scheduleDirect(() -> {
            String localFilePath = copyUriToPrivateDir(uri, name);
            view.post(() -> {
        // A null or empty path means the copy failed, so a generic error toast is shown instead of
        // navigating.
        if (localFilePath != null && !localFilePath.isEmpty()) {
            // 跳转到文档上传页面，传递文件路径而不是URI
            navigateToUploadDocument(localFilePath, name);
        } else {
            showToast(R.string.app_down_err);
        }
            });
        });
    }
    
    /**
     * 将URI对应的文件内容复制到应用私有目录中
     * 
     * @param uri 文件URI
     * @param fileName 文件名
     * @return 本地文件路径，失败返回null
     */
    private String copyUriToPrivateDir(Uri uri, String fileName) {
        // Streams are declared outside the try so the finally block can close them on every exit
        // path, including the early return when no stream could be opened.
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        
        try {
            // 1. 打开URI对应的输入流
            inputStream = getContext().getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            
            // 2. 获取应用私有文件目录，如果不存在则创建
            File fileDir = new File(getContext().getFilesDir(), "doc_upload");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            
            // 3. 创建目标文件（如果已存在，会被覆盖），只取文件名部分，防止路径穿越
            File destFile = new File(fileDir, new File(fileName).getName());
            
            // 4. 打开输出流，将内容写入目标文件
            outputStream = new FileOutputStream(destFile);
            
            // 5. 复制文件内容（使用缓冲区提高效率）
            byte[] buffer = new byte[8192];
            int length;
            long totalBytes = 0;
            // read returns up to 8192 bytes per pass and -1 at end of stream. totalBytes is used
            // only for the log line.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                totalBytes += length;
            }
            outputStream.flush();
            
            Log.d(TAG, "文件复制成功: " + fileName + ", 大小: " + totalBytes + " bytes");
            
            // 6. 返回本地文件路径
            return destFile.getAbsolutePath();
            
        } catch (FileNotFoundException e) {
            Log.e(TAG, "文件未找到: " + e.getMessage());
            e.printStackTrace();
            showToast("无法访问文件");
            return null;
        } catch (IOException e) {
            Log.e(TAG, "文件复制失败: " + e.getMessage());
            e.printStackTrace();
            showToast("文件复制失败");
            return null;
        } catch (Exception e) {
            Log.e(TAG, "未知错误: " + e.getMessage());
            e.printStackTrace();
            return null;
        } finally {
            // 确保关闭流
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 从URI中获取文件名
     */
    private String getFileNameFromUri(Uri uri) {
        String fileName = null;
        
        // Only content URIs are queried for OpenableColumns.DISPLAY_NAME; the first row holds the
        // document's display name when the provider supplies one.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex >= 0) {
                        fileName = cursor.getString(nameIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        
        // Falls back to the last path segment, so "/storage/docs/report.docx" gives "report.docx".
        // When the URI has no path this returns null, and the caller substitutes a timestamp name.
        if (fileName == null) {
            String path = uri.getPath();
            fileName = path;
            if (path != null) {
                int cut = path.lastIndexOf('/');
                if (cut != -1) {
                    fileName = path.substring(cut + 1);
                }
            }
        }
        
        return fileName;
    }
    
    /**
     * 跳转到文档上传页面
     * 
     * @param filePath 本地文件路径（绝对路径）
     * @param fileName 文件名
     */
    private void navigateToUploadDocument(String filePath, String fileName) {
        Bundle args = new Bundle();
        // The key is named document_uri but holds an absolute file path in the private folder; the
        // receiving screen reads it under that key.
        args.putString("document_uri", filePath); // 传递文件路径而不是URI
        args.putString("document_title", fileName);
        
        navigate(R.id.action_documentTranslationFragment_to_uploadDocumentFragment, args);
    }
    
    @Override
    public void onSelectDocument() {
        // 选择文件
        requestStoragePermission();
    }

    @Override
    public void onSearchPage() {
        if(!TouchTools.isValid()){
            return;
        }
        // 跳转到搜索页面
        navigate(R.id.action_documentTranslationFragment_to_documentTranslationSearchFragment);
    }

    /**
     * 直接打开文件选择器
     */
    private void requestStoragePermission() {
        // No permission request happens. ACTION_OPEN_DOCUMENT grants access to the chosen document
        // itself, so the picker opens directly.
        openFilePicker();
    }
    
    /**
     * 请求权限
     */
    private void requestPermissions(List<String> permissions) {
        // Opens the picker only when every requested permission is granted. When permissions are
        // permanently denied, it opens the app's system permission settings instead.
        XXPermissions.with(this)
        .permission(permissions)
        .request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // 权限获取成功
                    openFilePicker();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(getContext(), permissions);
                }
            }
        });
    }
    
    /**
     * 打开文件选择器
     */
    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        
        // 支持的文件类型
        String[] mimeTypes = {
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // xlsx
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // pptx
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // docx
            "application/pdf", // pdf
            "text/plain" // txt
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        
        // The picker is wrapped in a chooser titled with select_document, and its result returns
        // through filePickerLauncher.
        filePickerLauncher.launch(Intent.createChooser(intent, getString(R.string.select_document)));
    }

    /**
     * 查看文件详情
     * 根据文档的翻译状态，跳转到不同的页面：
     * - 如果翻译完成（status=2），跳转到文档翻译详情页面
     * - 如果翻译未完成，跳转到文档上传页面
     */
    public void onViewDocumentDetail(DocTranslationPageBean document, int position) {
        // Returns early when TouchTools.isValid fails. The same guard protects the search and back
        // actions.
        if(!TouchTools.isValid()){
            return;
        }
        // 传递文档数据和所选翻译的位置
        Bundle args = new Bundle();
        args.putSerializable("docTranslationPageBean", document);
        // Here position indexes the document's translations list, not the adapter row; the target
        // screen receives it along with the whole serialized bean.
        args.putInt("position", position);

        // Status 2 opens the detail screen; any other status reopens the upload screen with the
        // same arguments.
        TranslationItem translationItem = document.getTranslations().get(position);
        
        // 根据翻译状态跳转到不同的页面
        if (translationItem.getStatus() == 2) {
            // 翻译完成，跳转到文档翻译详情页面
            navigate(R.id.action_documentTranslationFragment_to_documentDetailFragment, args);
        } else {
            // 翻译未完成，跳转到文档上传页面
            navigate(R.id.action_documentTranslationFragment_to_uploadDocumentFragment, args);
        }
    }

    @Override
    public void onBackClick() {
        if(!TouchTools.isValid()){
            return;
        }
        // Finishes the host activity rather than popping back within its navigation graph.
        getActivity().finish();
    }
    
    /**
     * 清理旧的上传文件
     * 删除超过7天的文件
     */
    private void cleanupOldUploadFiles() {
        try {
            File uploadDir = new File(getContext().getFilesDir(), "doc_upload");
            if (!uploadDir.exists() || !uploadDir.isDirectory()) {
                return;
            }
            
            File[] files = uploadDir.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            
            // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. A file last modified before now minus that
            // value is deleted.
            long sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L);
            int deletedCount = 0;
            
            for (File file : files) {
                // Only regular files are considered; subfolders are left alone, and a failed
                // delete is not counted.
                if (file.isFile() && file.lastModified() < sevenDaysAgo) {
                    if (file.delete()) {
                        deletedCount++;
                        Log.d(TAG, "删除旧文件: " + file.getName());
                    }
                }
            }
            
            if (deletedCount > 0) {
                Log.d(TAG, "清理完成，删除了 " + deletedCount + " 个旧文件");
            }
        } catch (Exception e) {
            Log.e(TAG, "清理文件失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onLoadData() {

    }


    /**
     * 监听文档变化事件（重命名、删除）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocChange(DocChange event) {
        // The adapter comes from the RecyclerView, so nothing happens if the view has no adapter
        // set yet.
        if (event == null) return;
        
        DocumentTranslationAdapter adapter = (DocumentTranslationAdapter) getUi().getBinding().recyclerView.getAdapter();
        if (adapter == null) return;
        
        if (event.isDelete) {
            // 删除父文档项
            for (int i = 0; i < adapter.getItems().size(); i++) {
                DocTranslationPageBean doc = adapter.getItems().get(i);
                // Only the first row with the event's taskId is removed. The view model's empty
                // flag is then recomputed from the remaining rows.
                if (doc != null && event.taskId.equals(doc.getTaskId())) {
                    adapter.removeAt(i);
                    // 更新空布局显示状态
                    getUi().getVm().hasDataLiveData.set(adapter.getItems().isEmpty());
                    break;
                }
            }
        } else {
            // 更新文档名称
            for (int i = 0; i < adapter.getItems().size(); i++) {
                DocTranslationPageBean doc = adapter.getItems().get(i);
                if (doc != null && event.taskId.equals(doc.getTaskId())) {
                    // 如果是 child 文档的重命名，更新 TranslationItem 的 fileName
                    if (event.isChild && event.toLangId != null) {
                        if (doc.getTranslations() != null) {
                            for (TranslationItem translation : doc.getTranslations()) {
                                if (translation.getToLangId() != null && 
                                    translation.getToLangId().equals(event.toLangId)) {
                                    translation.setFileName(event.title);
                                    break;
                                }
                            }
                        }
                    } else {
                        // 父文档重命名
                        doc.setFileName(event.title);
                    }
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 监听新增文档事件（跨页面）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocAdd(DocAdd event) {
        if (event == null) return;

        // A newly added document may not be in the loaded pages, so the list reloads from the
        // first page instead of inserting locally.
        if (event.isAdd) {
            // 新增文档重新加载列表
            getUi().getVm().onRefreshData();
        }
    }
}
