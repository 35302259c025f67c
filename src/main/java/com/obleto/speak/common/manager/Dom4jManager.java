/*
 * Keeps app records in small XML files with dom4j. A paged file has a dataList root whose action
 * children each carry a page attribute and an array of at most 30 data entries. Each write appends
 * to the last page or opens the next one, each read returns one page by position, and the ReadAll
 * methods walk pages from 1 until one is empty. Talk entries are URL-encoded on write and decoded
 * on read. A text file holds one overwritten entry, and an AI summary file holds one overview and
 * a counted list of summaries. Every method catches its own exceptions.
 */
package com.obleto.speak.common.manager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 文件处理工具类
 */
public class Dom4jManager {
    /**
     * Holder idiom: the JVM initializes this class, and so creates the one instance, only when
     * getInstance first reads the field, with no explicit locking. The instance has no fields, so
     * calls share nothing but the files.
     */
    static class Helper {
        static Dom4jManager fileManager = new Dom4jManager();
    }

    private Dom4jManager() {
    }

    public static Dom4jManager getInstance() {
        return Helper.fileManager;
    }

    /**
     * Rewrites the file from scratch on each call, so only the latest content survives. The shape
     * is dataList > action > data with no page attribute or array, which is the layout
     * onTextReadXml reads. Content is stored unencoded.
     */
    public void onWriteTextTransXml(String path, String content) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            Document document = DocumentHelper.createDocument();
            Element dataList = document.addElement("dataList");
            Element action = dataList.addElement("action");
            Element itemText = action.addElement("data");
            itemText.addText(content);
            // Compact format writes no indentation or line breaks, and the utf-8 encoding set here
            // is used for both the bytes and the XML declaration.
            OutputFormat format = OutputFormat.createCompactFormat();
            format.setEncoding("utf-8");
            FileOutputStream outputStream = new FileOutputStream(path);
            XMLWriter writer = new XMLWriter(outputStream, format);
            writer.write(document);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one URL-encoded entry to a paged file and rewrites the whole file. Example: a file
     * whose last action has page="2" and 30 entries gets a new action page="3" holding just this
     * entry. With 12 entries, the new one becomes the 13th of page 2.
     */
    public void onWriteTalkTransXml(String path, String content) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            // A file of zero or one byte, such as one createNewFile just made, counts as having no
            // records yet, and a new document with page 1 and this single entry replaces it.
            if (file.length() <= 1) {
                Document document = DocumentHelper.createDocument();
                Element dataList = document.addElement("dataList");
                Element action = dataList.addElement("action");
                action.addAttribute("page", "1");
                // Page 1 starts with one action whose array holds the first entry, and every later
                // append goes through the else branch.
                Element itemArray = action.addElement("array");
                Element itemText = itemArray.addElement("data");
                // URL encoding stores the text as plain characters. The readers decode every
                // stored entry.
                itemText.addText(URLEncoder.encode(content));
                OutputFormat format = OutputFormat.createCompactFormat();
                format.setEncoding("utf-8");
                FileOutputStream outputStream = new FileOutputStream(path);
                XMLWriter writer = new XMLWriter(outputStream, format);
                writer.write(document);
                writer.close();
            } else {
                SAXReader reader = new SAXReader();
                // With this feature set, a file containing a DOCTYPE declaration fails to parse,
                // so the entry is not written.
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document document = reader.read(new File(path));
                Element root = document.getRootElement();
                // elements() lists the root's children in document order, so the last one is the
                // page opened most recently.
                List<Element> actions = root.elements();
                // A root with no children, or a last action without an array, throws before
                // anything is written and leaves the file as it was.
                Element lastAction = actions.get(actions.size() - 1);
                // A missing or non-numeric page attribute throws here and skips the write.
                int page = Integer.parseInt(lastAction.attributeValue("page")); // 获取当前页编号
                Element lastArray = lastAction.element("array");
                List<Element> datas = lastArray.elements();
                // Each page holds at most 30 entries, and the count covers all element children of
                // the array.
                if (datas.size() < 30) {
                    Element itemText = lastArray.addElement("data");
                    itemText.addText(URLEncoder.encode(content));
                } else {
                    // The new action is appended after the existing ones, so readers, which go by
                    // position, see it as the next page.
                    Element newAction = root.addElement("action");
                    newAction.addAttribute("page", String.valueOf(++page));
                    Element itemArray = newAction.addElement("array");
                    Element itemText = itemArray.addElement("data");
                    itemText.addText(URLEncoder.encode(content));
                }
                OutputFormat format = OutputFormat.createCompactFormat();
                // The document, old pages included, is written back over the whole file.
                XMLWriter writer = new XMLWriter(new FileWriter(path), format);
                writer.write(document);
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same paged append as onWriteTalkTransXml, but the entry is stored as given, so
     * onInstantlyTransReadXml and onInstantlyTransReadAllXml return it unchanged.
     */
    public void onWriteInstantlyTransXml(String path, String content) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Only an empty or one-byte file starts a new document. Any longer file must parse, or
            // the exception skips the append.
            if (file.length() <= 1) {
                Document document = DocumentHelper.createDocument();
                Element dataList = document.addElement("dataList");
                Element action = dataList.addElement("action");
                action.addAttribute("page", "1");
                Element itemArray = action.addElement("array");
                Element itemText = itemArray.addElement("data");
                // Stored without URL encoding; dom4j escapes XML special characters in the text
                // when writing.
                itemText.addText(content);
                OutputFormat format = OutputFormat.createCompactFormat();
                format.setEncoding("utf-8");
                FileOutputStream outputStream = new FileOutputStream(path);
                XMLWriter writer = new XMLWriter(outputStream, format);
                writer.write(document);
                writer.close();
            } else {
                SAXReader reader = new SAXReader();
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document document = reader.read(new File(path));
                Element root = document.getRootElement();
                List<Element> actions = root.elements();
                Element lastAction = actions.get(actions.size() - 1);
                int page = Integer.parseInt(lastAction.attributeValue("page")); // 获取当前页编号
                Element lastArray = lastAction.element("array");
                List<Element> datas = lastArray.elements();
                if (datas.size() < 30) {
                    Element itemText = lastArray.addElement("data");
                    itemText.addText(content);
                } else {
                    Element newAction = root.addElement("action");
                    // Pre-increment makes the new page number one more than the last page's
                    // attribute, not the count of actions.
                    newAction.addAttribute("page", String.valueOf(++page));
                    Element itemArray = newAction.addElement("array");
                    Element itemText = itemArray.addElement("data");
                    itemText.addText(content);
                }
                OutputFormat format = OutputFormat.createCompactFormat();
                XMLWriter writer = new XMLWriter(new FileWriter(path), format);
                writer.write(document);
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged append for the file read by onPhotoTransReadXml, storing entries unencoded, 30 per
     * page.
     */
    public void onWritePhotoTransXml(String path, String content) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            if (file.length() <= 1) {
                Document document = DocumentHelper.createDocument();
                Element dataList = document.addElement("dataList");
                Element action = dataList.addElement("action");
                action.addAttribute("page", "1");
                Element itemArray = action.addElement("array");
                Element itemText = itemArray.addElement("data");
                itemText.addText(content);
                OutputFormat format = OutputFormat.createCompactFormat();
                format.setEncoding("utf-8");
                FileOutputStream outputStream = new FileOutputStream(path);
                XMLWriter writer = new XMLWriter(outputStream, format);
                writer.write(document);
                writer.close();
            } else {
                SAXReader reader = new SAXReader();
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document document = reader.read(new File(path));
                Element root = document.getRootElement();
                List<Element> actions = root.elements();
                Element lastAction = actions.get(actions.size() - 1);
                int page = Integer.parseInt(lastAction.attributeValue("page")); // 获取当前页编号
                Element lastArray = lastAction.element("array");
                List<Element> datas = lastArray.elements();
                // Example: a last page with page="1" and 30 entries gets a sibling action with
                // page="2", and later appends go there until it too holds 30.
                if (datas.size() < 30) {
                    Element itemText = lastArray.addElement("data");
                    itemText.addText(content);
                } else {
                    Element newAction = root.addElement("action");
                    newAction.addAttribute("page", String.valueOf(++page));
                    Element itemArray = newAction.addElement("array");
                    Element itemText = itemArray.addElement("data");
                    itemText.addText(content);
                }
                OutputFormat format = OutputFormat.createCompactFormat();
                XMLWriter writer = new XMLWriter(new FileWriter(path), format);
                writer.write(document);
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //缩写
    public void onWriteShorthandXml(String path, String content) {
        // Paged append for the file read by onShorthandReadXml, with the same 30-entry pages and
        // unencoded content.
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            // An empty or one-byte file becomes a fresh dataList with page 1 holding this entry,
            // written as utf-8.
            if (file.length() <= 1) {
                Document document = DocumentHelper.createDocument();
                Element dataList = document.addElement("dataList");
                Element action = dataList.addElement("action");
                action.addAttribute("page", "1");
                Element itemArray = action.addElement("array");
                Element itemText = itemArray.addElement("data");
                itemText.addText(content);
                OutputFormat format = OutputFormat.createCompactFormat();
                format.setEncoding("utf-8");
                FileOutputStream outputStream = new FileOutputStream(path);
                XMLWriter writer = new XMLWriter(outputStream, format);
                writer.write(document);
                writer.close();
            } else {
                SAXReader reader = new SAXReader();
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document document = reader.read(new File(path));
                Element root = document.getRootElement();
                List<Element> actions = root.elements();
                Element lastAction = actions.get(actions.size() - 1);
                int page = Integer.parseInt(lastAction.attributeValue("page")); // 获取当前页编号
                Element lastArray = lastAction.element("array");
                List<Element> datas = lastArray.elements();
                if (datas.size() < 30) {
                    Element itemText = lastArray.addElement("data");
                    itemText.addText(content);
                } else {
                    Element newAction = root.addElement("action");
                    newAction.addAttribute("page", String.valueOf(++page));
                    Element itemArray = newAction.addElement("array");
                    Element itemText = itemArray.addElement("data");
                    itemText.addText(content);
                }
                OutputFormat format = OutputFormat.createCompactFormat();
                XMLWriter writer = new XMLWriter(new FileWriter(path), format);
                writer.write(document);
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //读取缩写
    public List<String> onShorthandReadXml(String path, int page) {
        // Returns one page's entries as stored. The page is picked by its position among the
        // root's children, not by its page attribute. A missing or unparsable file, or a page past
        // the end, gives an empty list.
        List<String> list = new ArrayList<>();
        try {
            // Page 0 or a negative page reads page 1.
            if (page < 1)
                page = 1;
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // reader.read throws on a missing file, so the catch returns the empty list.
            Document document = reader.read(new File(path));
            Element root = document.getRootElement();
            List<Element> mElements = root.elements();
            // Example: with 3 actions, page 3 reads index 2, while page 4 fails this test and
            // returns the empty list.
            if (mElements.size() > (page - 1)) {
                Element mElement = mElements.get(page - 1); // 由于页号从1开始，列表序号从0开始，所以要减1
                Element itemArray = mElement.element("array");
                // An action with no array leaves itemArray null and makes this call throw, so the
                // list is returned empty.
                List<Element> datas = itemArray.elements();
                for (Element ele : datas) {
                    String data = ele.getText();
                    list.add(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    //读取记录
    public List<String> onRecordReadXml(String path, int page) {
        // Same page read as onShorthandReadXml: pages are chosen by position, pages below 1 read
        // as page 1, and entries come back without decoding.
        List<String> list = new ArrayList<>();
        try {
            if (page < 1)
                page = 1;
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(new File(path));
            Element root = document.getRootElement();
            List<Element> mElements = root.elements();
            if (mElements.size() > (page - 1)) {
                Element mElement = mElements.get(page - 1); // 由于页号从1开始，列表序号从0开始，所以要减1
                Element itemArray = mElement.element("array");
                List<Element> datas = itemArray.elements();
                for (Element ele : datas) {
                    String data = ele.getText();
                    list.add(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<String> onPhotoTransReadXml(String path, int page) {
        // Reads one page from the file onWritePhotoTransXml writes and returns entries exactly as
        // stored. A missing file gives an empty list.
        List<String> list = new ArrayList<>();
        try {
            if (page < 1)
                page = 1;
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(new File(path));
            Element root = document.getRootElement();
            List<Element> mElements = root.elements();
            if (mElements.size() > (page - 1)) {
                Element mElement = mElements.get(page - 1); // 由于页号从1开始，列表序号从0开始，所以要减1
                Element itemArray = mElement.element("array");
                List<Element> datas = itemArray.elements();
                for (Element ele : datas) {
                    String data = ele.getText();
                    list.add(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    //即时模式
    public List<String> onInstantlyTransReadXml(String path, int page) {
        // Reads one page of the file onWriteInstantlyTransXml writes, and
        // onInstantlyTransReadAllXml calls it page after page.
        List<String> list = new ArrayList<>();
        try {
            if (page < 1)
                page = 1;
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(new File(path));
            Element root = document.getRootElement();
            List<Element> mElements = root.elements();
            if (mElements.size() > (page - 1)) {
                Element mElement = mElements.get(page - 1); // 由于页号从1开始，列表序号从0开始，所以要减1
                Element itemArray = mElement.element("array");
                List<Element> datas = itemArray.elements();
                for (Element ele : datas) {
                    String data = ele.getText();
                    list.add(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    //读取转写全部数据
    public List<String> onInstantlyTransReadAllXml(String path) {
        // Reads pages 1, 2, 3 and so on until one comes back empty, and returns all entries in
        // page order. It reads through onInstantlyTransReadXml, so entries come back exactly as
        // stored.
        List<String> list = new ArrayList<>();
        int page = 0;
        while (true) {
            try {
                List<String> pageList = Dom4jManager.getInstance().onInstantlyTransReadXml(path, ++page);
                // onInstantlyTransReadXml catches its own errors and returns an empty list, which
                // ends the loop here, so a missing or unparsable file gives an empty result.
                if (pageList.size() > 0)
                    list.addAll(pageList);
                else
                    break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads one page like the other paged readers and URL-decodes each entry. Exceptions are
     * dropped without logging, so a failure partway through returns only the entries decoded
     * before it.
     */
    public List<String> onTalkTransReadXml(String path, int page) {
        List<String> list = new ArrayList<>();
        try {
            if (page < 1)
                page = 1;
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(new File(path));
            Element root = document.getRootElement();
            List<Element> mElements = root.elements();
            if (mElements.size() > (page - 1)) {
                Element mElement = mElements.get(page - 1); // 由于页号从1开始，列表序号从0开始，所以要减1
                Element itemArray = mElement.element("array");
                List<Element> datas = itemArray.elements();
                for (Element ele : datas) {
                    String data = ele.getText();
                    // Every entry is stored URL-encoded, so each one is decoded.
                    data = URLDecoder.decode(data);
                    list.add(data);
                }
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Concatenates decoded talk entries from page 1 up to the first empty page. A missing file
     * ends the loop at once with an empty list.
     */
    public List<String> onTalkTransReadAllXml(String path) {
        List<String> list = new ArrayList<>();
        int page = 0;
        while (true) {
            try {
                List<String> pageList = Dom4jManager.getInstance().onTalkTransReadXml(path, ++page);
                if (pageList.size() > 0)
                    list.addAll(pageList);
                else
                    break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns the text of the first data element directly under the first action, the layout
     * onWriteTextTransXml writes. A paged file keeps its data under array, so
     * action.element("data") is null there and the result stays empty, as it does for a missing
     * file.
     */
    public String onTextReadXml(String path) {
        String result = "";
        try {
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(new File(path));
            Element root = document.getRootElement();
            Element action = root.element("action");
            Element array = action.element("data");
            result = array.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * AI总结写入XML
     * 写总览时覆盖，写单次总结时追加
     * @param path 文件完整路径
     * @param type 类型：overview=总览，summary=单次总结
     * @param content 内容
     */
    public void onWriteAiSummaryXml(String path, String type, String content) {
        // Parses or starts the document, applies one change chosen by type, then writes the whole
        // document back. A type other than overview or summary, null included, changes nothing but
        // still rewrites the file, so a new file gets the empty skeleton.
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }

            Document document;
            Element root;

            // A zero- or one-byte file is started over with an empty overview and summaries
            // count="0". A longer file that fails to parse skips the write.
            if (file.length() <= 1) {
                // 新建文件，创建根节点
                document = DocumentHelper.createDocument();
                root = document.addElement("aiSummary");
                root.addElement("overview");
                Element summariesEle = root.addElement("summaries");
                summariesEle.addAttribute("count", "0");
            } else {
                SAXReader reader = new SAXReader();
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                // Parsing the existing file keeps its overview and summaries as they were, and
                // only the branch below changes them.
                document = reader.read(file);
                root = document.getRootElement();
            }

            if ("overview".equals(type)) {
                // 总览：覆盖写入
                Element overviewEle = root.element("overview");
                // The overview element is recreated when the file lacks it. Otherwise clearContent
                // removes the old data child but keeps attributes, and addAttribute below replaces
                // updateTime with the current epoch milliseconds.
                if (overviewEle == null) {
                    overviewEle = root.addElement("overview");
                } else {
                    // 清除旧内容
                    overviewEle.clearContent();
                }
                Element dataEle = overviewEle.addElement("data");
                // The overview is URL-encoded, and onReadAiSummaryOverview decodes it.
                dataEle.addText(URLEncoder.encode(content));
                overviewEle.addAttribute("updateTime", String.valueOf(System.currentTimeMillis()));
            } else if ("summary".equals(type)) {
                // 单次总结：追加写入
                Element summariesEle = root.element("summaries");
                if (summariesEle == null) {
                    summariesEle = root.addElement("summaries");
                    summariesEle.addAttribute("count", "0");
                }
                // 更新计数
                String countStr = summariesEle.attributeValue("count");
                // A missing count is read as 0. A non-numeric one throws before the write and
                // leaves the file unchanged.
                int count = countStr != null ? Integer.parseInt(countStr) : 0;

                Element summaryEle = summariesEle.addElement("summary");
                // Example: count="2" yields a new summary with index="3", and count is then set to
                // "3". The index follows the stored count, not the number of summary elements
                // present.
                summaryEle.addAttribute("index", String.valueOf(++count));
                summaryEle.addAttribute("timestamp", String.valueOf(System.currentTimeMillis()));
                Element dataEle = summaryEle.addElement("data");
                // Each summary's text is URL-encoded, and onReadAiSummarySummaries decodes it
                // again.
                dataEle.addText(URLEncoder.encode(content));

                // addAttribute on an existing name replaces its value, so count is updated in
                // place.
                summariesEle.addAttribute("count", String.valueOf(count));
            }

            OutputFormat format = OutputFormat.createCompactFormat();
            format.setEncoding("utf-8");
            // The whole document is rewritten, so the overview and all earlier summaries carry
            // over.
            XMLWriter writer = new XMLWriter(new FileWriter(path), format);
            writer.write(document);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AI总结读取总览
     * @param path 文件完整路径
     * @return 总览内容
     */
    public String onReadAiSummaryOverview(String path) {
        // Returns "" when the file is missing or unreadable, or when it has no overview data. The
        // text is URL-decoded.
        String result = "";
        try {
            File file = new File(path);
            if (!file.exists()) {
                return result;
            }
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(file);
            Element root = document.getRootElement();
            // A skeleton file has an overview element with no data, so the result stays "" until
            // the first overview write.
            Element overviewEle = root.element("overview");
            if (overviewEle != null) {
                Element dataEle = overviewEle.element("data");
                if (dataEle != null) {
                    result = dataEle.getText();
                    result = URLDecoder.decode(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * AI总结读取所有单次总结
     * @param path 文件完整路径
     * @return 所有单次总结内容列表
     */
    public List<String> onReadAiSummarySummaries(String path) {
        // Returns the summaries in document order. A summary without a data child is skipped, and
        // the text is URL-decoded.
        List<String> list = new ArrayList<>();
        try {
            File file = new File(path);
            if (!file.exists()) {
                return list;
            }
            SAXReader reader = new SAXReader();
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(file);
            Element root = document.getRootElement();
            Element summariesEle = root.element("summaries");
            if (summariesEle != null) {
                // Only summary children are read. The count and index attributes are not
                // consulted, and a skeleton file gives an empty list.
                List<Element> summaries = summariesEle.elements("summary");
                for (Element summaryEle : summaries) {
                    Element dataEle = summaryEle.element("data");
                    if (dataEle != null) {
                        String data = dataEle.getText();
                        data = URLDecoder.decode(data);
                        list.add(data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
