/*
 * Holds a read-only description of one model: its identity, local and remote locations, size,
 * ordering, capability and platform lists, and per-key file lists. Five shorter constructors each
 * end in the full constructor and fill absent values with defaults. Only the full constructor
 * normalizes inputs: null collections become empty, lists and maps become read-only views, and a
 * negative byte count is raised to zero. Instances expose only final public fields.
 */
package com.briteno.offline.sdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OTModelInfo {
    public final String provider;
    public final String language;
    public final String modelId;
    public final String path;
    public final String key;
    public final String name;
    public final String remotePath;
    public final String hash;
    /**
     * Textual size kept alongside sizeBytes; nothing here derives one from the other.
     */
    public final String size;
    /**
     * Never negative once constructed.
     */
    public final long sizeBytes;
    /**
     * Set to 200 by every constructor that has no sortOrder parameter.
     */
    public final int sortOrder;
    public final List<String> abilities;
    public final List<String> languages;
    public final List<String> platforms;
    public final List<String> routeRoles;
    public final List<String> basicRouteScenes;
    public final boolean extractRequired;
    /**
     * Read-only view over the caller's map, so later changes the caller makes to that map still
     * show through here.
     */
    public final Map<String, List<String>> requiredFileMap;
    public final Map<String, List<String>> encryptedFileMap;

    /**
     * Minimal form: key and name both take modelId, and remotePath, hash and size stay null.
     * sizeBytes is 0, sortOrder ends as 200, extractRequired is false and every collection is
     * empty. It delegates through the sixteen-argument form and then the route-list form.
     */
    public OTModelInfo(String provider, String language, String modelId, String path) {
        this(provider, language, modelId, path, modelId, modelId, null, null, null, 0L,
                Collections.<String>emptyList(), Collections.<String>emptyList(),
                Collections.<String>emptyList(), false,
                Collections.<String, List<String>>emptyMap(),
                Collections.<String, List<String>>emptyMap());
    }

    /**
     * Lacks sizeBytes, so it passes 0, and leaves route lists and file maps empty; sortOrder
     * becomes 200 through the route-list constructor.
     */
    public OTModelInfo(String provider, String language, String modelId, String path,
                String key, String name, String remotePath, String hash, String size,
                List<String> abilities, List<String> languages, List<String> platforms,
                boolean extractRequired) {
        this(provider, language, modelId, path, key, name, remotePath, hash, size,
                0L, abilities, languages, platforms, extractRequired,
                Collections.<String>emptyList(), Collections.<String>emptyList(),
                Collections.<String, List<String>>emptyMap(),
                Collections.<String, List<String>>emptyMap());
    }

    /**
     * Adds the byte size and file maps; route lists stay empty and sortOrder becomes 200.
     */
    public OTModelInfo(String provider, String language, String modelId, String path,
                String key, String name, String remotePath, String hash, String size,
                long sizeBytes, List<String> abilities, List<String> languages,
                List<String> platforms, boolean extractRequired,
                Map<String, List<String>> requiredFileMap,
                Map<String, List<String>> encryptedFileMap) {
        this(provider, language, modelId, path, key, name, remotePath, hash, size,
                sizeBytes, abilities, languages, platforms, extractRequired,
                Collections.<String>emptyList(), Collections.<String>emptyList(),
                requiredFileMap, encryptedFileMap);
    }

    /**
     * Same inputs as the previous form plus sortOrder, which it keeps and passes straight to the
     * full constructor.
     */
    public OTModelInfo(String provider, String language, String modelId, String path,
                String key, String name, String remotePath, String hash, String size,
                long sizeBytes, int sortOrder, List<String> abilities, List<String> languages,
                List<String> platforms, boolean extractRequired,
                Map<String, List<String>> requiredFileMap,
                Map<String, List<String>> encryptedFileMap) {
        this(provider, language, modelId, path, key, name, remotePath, hash, size,
                sizeBytes, sortOrder, abilities, languages, platforms, extractRequired,
                Collections.<String>emptyList(), Collections.<String>emptyList(),
                requiredFileMap, encryptedFileMap);
    }

    public OTModelInfo(String provider, String language, String modelId, String path,
                String key, String name, String remotePath, String hash, String size,
                long sizeBytes,
                List<String> abilities, List<String> languages,
                List<String> platforms, boolean extractRequired,
                List<String> routeRoles, List<String> basicRouteScenes,
                Map<String, List<String>> requiredFileMap,
                Map<String, List<String>> encryptedFileMap) {
        // 200 is the default order when none is given.
        this(provider, language, modelId, path, key, name, remotePath, hash, size,
                sizeBytes, 200, abilities, languages, platforms, extractRequired,
                routeRoles, basicRouteScenes, requiredFileMap, encryptedFileMap);
    }

    /**
     * The only constructor that assigns fields; every other constructor reaches it.
     */
    public OTModelInfo(String provider, String language, String modelId, String path,
                String key, String name, String remotePath, String hash, String size,
                long sizeBytes, int sortOrder,
                List<String> abilities, List<String> languages,
                List<String> platforms, boolean extractRequired,
                List<String> routeRoles, List<String> basicRouteScenes,
                Map<String, List<String>> requiredFileMap,
                Map<String, List<String>> encryptedFileMap) {
        this.provider = provider;
        this.language = language;
        this.modelId = modelId;
        this.path = path;
        this.key = key;
        this.name = name;
        this.remotePath = remotePath;
        this.hash = hash;
        this.size = size;
        // Clamps the value, so -5 becomes 0 while 1024 stays 1024.
        this.sizeBytes = Math.max(0L, sizeBytes);
        this.sortOrder = sortOrder;
        // unmodifiableList wraps rather than copies, so readers of this field cannot add or remove
        // entries, but the source list is shared. Null becomes the shared empty list.
        this.abilities = abilities == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(abilities);
        this.languages = languages == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(languages);
        this.platforms = platforms == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(platforms);
        this.routeRoles = routeRoles == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(routeRoles);
        this.basicRouteScenes = basicRouteScenes == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(basicRouteScenes);
        this.extractRequired = extractRequired;
        // Only the outer map is wrapped; the inner lists remain as passed and can still be changed
        // through the caller's references.
        this.requiredFileMap = requiredFileMap == null
                ? Collections.<String, List<String>>emptyMap()
                : Collections.unmodifiableMap(requiredFileMap);
        this.encryptedFileMap = encryptedFileMap == null
                ? Collections.<String, List<String>>emptyMap()
                : Collections.unmodifiableMap(encryptedFileMap);
    }
}
