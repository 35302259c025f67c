/*
 * Holds one process-wide protocol runtime. initialize creates a provider registry, lets a
 * registrar fill it, then starts a control dispatcher and a scenario event dispatcher whose events
 * flow back through emit. emit fans each event out, in order, to session routing, the main
 * listener, the read-only observers and the typed listener. Lifecycle calls and capability queries
 * serialize on LOCK. A failed initialize or shutdown leaves any component that failed to stop or
 * release still referenced, and initialize is refused until a later shutdownOrThrow clears it.
 */
package com.briteno.offline.sdk.protocol;

import com.briteno.offline.sdk.OTScenarioSession;
import com.briteno.offline.sdk.internal.bridge.OTRustControlDispatcher;
import com.briteno.offline.sdk.internal.bridge.OTRustEventSink;
import com.briteno.offline.sdk.internal.bridge.OTRustScenarioEventDispatcher;
import com.briteno.offline.sdk.internal.provider.OTProviderRegistry;
import com.briteno.offline.sdk.internal.provider.iflytek.OTIflytekProvider;
import com.briteno.offline.sdk.internal.provider.mlkit.OTMlkitProvider;
import com.briteno.offline.sdk.internal.provider.tflite.OTTfliteProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Process-wide singleton. LOCK guards every mutable field except initialized, which is volatile so
 * isInitialized can read it without the lock, the two listener fields, which are written under
 * LOCK but are volatile so emit can read them without it, and EVENT_OBSERVERS, which is
 * copy-on-write.
 */
public final class OTProtocolSDK {
    /** Provider 注册回调，注入默认和测试 provider。 */
    interface ProviderRegistrar {
        /**
         * Called inside LOCK with a fresh, empty registry; any throwable it raises triggers
         * rollback, which releases whatever it had already registered.
         */
        void register(OTProtocolConfig config, OTProviderRegistry registry) throws Exception;
    }

    /** 生命周期、listener 设置和注册表访问共用的锁。 */
    private static final Object LOCK = new Object();
    /** 只读事件 observer 集合。 */
    private static final CopyOnWriteArrayList<OTProtocolEventListener> EVENT_OBSERVERS =
            new CopyOnWriteArrayList<>();
    /** 当前 SDK 实例使用的初始化配置。 */
    private static OTProtocolConfig config;
    /** 控制 dispatcher。 */
    private static OTRustControlDispatcher controlDispatcher;
    /** 场景事件 dispatcher。 */
    private static OTRustScenarioEventDispatcher scenarioEventDispatcher;
    /** 主协议 event listener。 */
    private static volatile OTProtocolEventListener eventListener;
    /** 类型化协议事件监听器。 */
    private static volatile OTProtocolTypedEventListener typedEventListener;
    /** 初始化后非空的 provider 注册表。 */
    private static OTProviderRegistry registry;
    /** 初始化成功后为 true 的全局初始化标记。 */
    private static volatile boolean initialized;

    private OTProtocolSDK() {
    }

    /** 注册默认 provider 后初始化全局 SDK 状态。 */
    public static void initialize(OTProtocolConfig nextConfig) throws Exception {
        // The default registrar registers and initializes the MLKit, TFLite and iFlytek providers.
        initialize(nextConfig, OTProtocolSDK::registerDefaultProviders);
    }

    /**
     * 使用调用方提供的 registrar 初始化单一 SDK 实例。
     *
     * <p>失败会在同一个临界区内回滚，禁止已经可见的半初始化 SDK 状态残留。
     */
    static void initialize(OTProtocolConfig nextConfig,
                           ProviderRegistrar providerRegistrar) throws Exception {
        synchronized (LOCK) {
            // A repeat call while initialized is a no-op, so nextConfig is silently ignored and
            // not applied.
            if (initialized) {
                return;
            }
            // Checked before argument validation, so even a null config gets
            // dispatcher_shutdown_required while an earlier failed cleanup left a dispatcher or
            // registry referenced.
            if (hasPendingCleanupLocked()) {
                throw new OTProtocolError(
                        "dispatcher_shutdown_required",
                        "Previous protocol dispatcher shutdown must complete before initialize",
                        true,
                        null,
                        null,
                        "sdk_initialize");
            }
            if (nextConfig == null) {
                throw new IllegalArgumentException("nextConfig is required");
            } else if (providerRegistrar == null) {
                throw new IllegalArgumentException("providerRegistrar is required");
            }
            // config and registry are assigned before the registrar runs so that rollback can find
            // and release a registry that is only partly filled.
            config = nextConfig;
            registry = new OTProviderRegistry();
            try {
                providerRegistrar.register(config, registry);
                controlDispatcher = new OTRustControlDispatcher(config, registry, new OTRustEventSink());
                controlDispatcher.start();
                // The scenario dispatcher is handed emit, so its events reach the same listeners
                // as SDK lifecycle events.
                scenarioEventDispatcher = new OTRustScenarioEventDispatcher(OTProtocolSDK::emit);
                scenarioEventDispatcher.start();
                // Set only after both dispatchers started, so isInitialized never reports true for
                // a half-built SDK.
                initialized = true;
                OTProtocolDebug.log("SDK initialized platform=" + nextConfig.platform
                        + " configPath=" + nextConfig.configPath
                        + " modelsRoot=" + nextConfig.modelsRoot);
                // Emitted while still holding LOCK; an exception from any listener lands in the
                // catch below and rolls back the SDK that had just started.
                emit(sdkEvent("dispatcherStarted", "success", null));
            } catch (Throwable error) {
                // Catching Throwable lets rollback run on Errors too; the original throwable is
                // rethrown with its own type, and only one that is neither Exception nor Error is
                // wrapped.
                rollbackFailedInitialization(error);
                if (error instanceof Exception) {
                    throw (Exception) error;
                }
                if (error instanceof Error) {
                    throw (Error) error;
                }
                throw new RuntimeException(error);
            }
        }
    }

    /** 注册并初始化默认 provider 实例。 */
    private static void registerDefaultProviders(
            OTProtocolConfig nextConfig,
            OTProviderRegistry nextRegistry) throws Exception {
        OTMlkitProvider mlkit = new OTMlkitProvider();
        // Each provider is registered before its initialize call, so if initialize throws,
        // rollback's releaseAll still reaches it; MLKit alone gets an empty options map instead of
        // an entry from config.
        nextRegistry.register(mlkit);
        mlkit.initialize(nextConfig, Collections.emptyMap());
        OTProtocolDebug.log("SDK provider_registered name=" + mlkit.name());

        OTTfliteProvider tflite = new OTTfliteProvider();
        nextRegistry.register(tflite);
        tflite.initialize(nextConfig, providerOptions(nextConfig, OTProviderName.TFLITE));
        OTProtocolDebug.log("SDK provider_registered name=" + tflite.name());

        OTIflytekProvider iflytek = new OTIflytekProvider();
        nextRegistry.register(iflytek);
        iflytek.initialize(nextConfig, providerOptions(nextConfig, OTProviderName.IFLYTEK));
        OTProtocolDebug.log("SDK provider_registered name=" + iflytek.name());
    }

    /**
     * 在临界区内回滚部分初始化状态。
     *
     * <p>清理失败的组件会保留引用，{@code initialized} 保持为 false，之后的初始化会被拒绝。
     * 清理失败以 suppressed exception 形式附加到初始化失败上。
     */
    private static void rollbackFailedInitialization(Throwable error) {
        initialized = false;
        // Teardown runs control dispatcher, then scenario dispatcher, then registry, and each step
        // runs only if every earlier one was cleared. Example: if controlDispatcher.stop throws,
        // the scenario dispatcher and registry are left untouched and hasPendingCleanupLocked
        // stays true.
        if (controlDispatcher != null) {
            try {
                controlDispatcher.stop();
                controlDispatcher = null;
            } catch (Throwable shutdownFailure) {
                addCleanupFailure(error, shutdownFailure);
            }
        }
        if (controlDispatcher == null && scenarioEventDispatcher != null) {
            try {
                scenarioEventDispatcher.stop();
                scenarioEventDispatcher = null;
            } catch (Throwable shutdownFailure) {
                addCleanupFailure(error, shutdownFailure);
            }
        }
        if (controlDispatcher == null && scenarioEventDispatcher == null && registry != null) {
            try {
                registry.releaseAll();
                registry = null;
            } catch (Throwable cleanupFailure) {
                addCleanupFailure(error, cleanupFailure);
            }
        }
        // config is kept as long as any component is still pending cleanup.
        if (!hasPendingCleanupLocked()) {
            config = null;
        }
        OTProtocolDebug.log("SDK initialize_rollback error=" + (error.getMessage() == null
                ? error.getClass().getName()
                : error.getMessage()) + " cleanupPending=" + hasPendingCleanupLocked());
    }

    /** 只有后续错误实例不同，才追加 cleanup failure。 */
    private static void addCleanupFailure(Throwable primary, Throwable cleanup) {
        // Throwable.addSuppressed rejects the throwable itself, which happens when a stop call
        // rethrows the original failure.
        if (cleanup != primary) {
            primary.addSuppressed(cleanup);
        }
    }

    /** 判断是否还有未清理的 dispatcher 或注册表。 */
    private static boolean hasPendingCleanupLocked() {
        // Both callers hold LOCK, which keeps the three fields consistent with each other while
        // they are read.
        return controlDispatcher != null || scenarioEventDispatcher != null || registry != null;
    }

    /**
     * shutdown 入口保持 void 语义，失败时转换为 {@link IllegalStateException}。
     *
     * <p>调用方需要具备原因的 shutdown 故障信息时，应使用
     * {@link #shutdownOrThrow()}。
     */
    public static void shutdown() {
        try {
            shutdownOrThrow();
        } catch (OTProtocolError error) {
            // Only OTProtocolError is converted; other runtime exceptions thrown by a dispatcher
            // stop propagate unchanged.
            throw new IllegalStateException(error.getMessage(), error);
        }
    }

    /** 停止 dispatcher、释放全部 provider 并清除配置。 */
    public static void shutdownOrThrow() throws OTProtocolError {
        synchronized (LOCK) {
            // Cleared first, so isInitialized reads false as soon as teardown starts; every step
            // is null-guarded, so calling this when never initialized still emits
            // dispatcherStopped.
            initialized = false;
            if (controlDispatcher != null) {
                controlDispatcher.stop();
                controlDispatcher = null;
            }
            if (scenarioEventDispatcher != null) {
                scenarioEventDispatcher.stop();
                scenarioEventDispatcher = null;
            }
            if (registry != null) {
                try {
                    registry.releaseAll();
                    registry = null;
                } catch (Throwable shutdownFailure) {
                    OTProtocolError error = new OTProtocolError(
                            "provider_registry_shutdown_incomplete",
                            shutdownFailure.getMessage() == null
                                    ? "Provider registry shutdown did not complete"
                                    : shutdownFailure.getMessage(),
                            true,
                            shutdownFailure.getClass().getName(),
                            shutdownFailure.toString(),
                            "provider_registry_shutdown");
                    error.initCause(shutdownFailure);
                    throw error;
                }
            }
            config = null;
            OTProtocolDebug.log("SDK shutdown");
            // A listener failure on the stopped event is only logged, so shutdown still completes
            // without throwing.
            try {
                emit(sdkEvent("dispatcherStopped", "success", null));
            } catch (Throwable diagnosticFailure) {
                OTProtocolDebug.log("SDK shutdown_event_failed error="
                        + (diagnosticFailure.getMessage() == null
                        ? diagnosticFailure.getClass().getName()
                        : diagnosticFailure.getMessage()));
            }
        }
    }

    /** 返回已注册 provider 的全部 capability 条目。 */
    static List<OTCapability> queryCapabilities() {
        synchronized (LOCK) {
            // Before initialize or after shutdown this returns an empty list instead of throwing.
            if (registry == null) {
                return Collections.emptyList();
            }
            return registry.allCapabilities();
        }
    }

    /** 为每个协议事件安装主 listener。 */
    public static void setEventListener(OTProtocolEventListener nextListener) {
        synchronized (LOCK) {
            // emit reads the volatile field without LOCK, so an event already in flight may still
            // reach the previous listener.
            eventListener = nextListener;
        }
    }

    /** 为每个协议事件安装类型化 listener。 */
    public static void setTypedEventListener(OTProtocolTypedEventListener nextListener) {
        synchronized (LOCK) {
            typedEventListener = nextListener;
        }
    }

    /** 添加只读事件 observer，重复添加会被忽略。 */
    public static void addEventObserver(OTProtocolEventListener listener) {
        if (listener != null) {
            // Null is ignored, and addIfAbsent compares with equals, so an equal observer added
            // twice is delivered once per event.
            EVENT_OBSERVERS.addIfAbsent(listener);
        }
    }

    /** 移除之前注册的只读事件 observer。 */
    public static void removeEventObserver(OTProtocolEventListener listener) {
        if (listener != null) {
            EVENT_OBSERVERS.remove(listener);
        }
    }

    /** 通过临时 dispatcher 投递一个不完整的 envelope，用于诊断。 */
    public static void emitDiagnosticInvalidEnvelope() {
        // Uses a separate, unstarted dispatcher fed a truncated JSON text; whatever it produces
        // goes through emit to all listeners.
        new OTRustScenarioEventDispatcher(OTProtocolSDK::emit)
                .dispatchRawEventForDiagnostics("{\"event_id\":");
    }

    /** 直接分发本地产生的协议事件。 */
    public static void emitLocalEvent(JSONObject event) {
        // emit makes no initialization check, and listeners run synchronously on the caller's
        // thread.
        emit(event);
    }

    /** 报告 SDK 是否已初始化。 */
    public static boolean isInitialized() {
        return initialized;
    }

    /** SDK 未初始化时抛出 {@link IllegalStateException}。 */
    private static void ensureInitialized() {
        // Both conditions are checked because a failed rollback can leave registry set while
        // initialized is false.
        if (!initialized || registry == null) {
            throw new IllegalStateException("OTProtocolSDK is not initialized");
        }
    }

    /** 为单个 provider 名称提取选项 map。 */
    private static Map<String, Object> providerOptions(
            OTProtocolConfig nextConfig,
            String providerName) {
        // A missing config, a missing options table or no entry for the name each yield an empty
        // map; a found map is returned as is, not copied.
        if (nextConfig == null || nextConfig.providerOptions == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> options = nextConfig.providerOptions.get(providerName);
        return options == null ? Collections.emptyMap() : options;
    }

    /** 依次将事件交给 session 路由、主 listener、observer 和类型化 listener。 */
    private static void emit(JSONObject event) {
        // Stages run unguarded, so an exception from any stage skips the later ones and propagates
        // to the caller.
        OTScenarioSession.routeProtocolEvent(event);
        // Each volatile listener is read once into a local so a concurrent setter cannot null it
        // between the check and the call.
        OTProtocolEventListener currentListener = eventListener;
        if (currentListener != null) {
            currentListener.onEvent(event);
        }
        for (OTProtocolEventListener observer : EVENT_OBSERVERS) {
            observer.onEvent(event);
        }
        OTProtocolTypedEventListener currentTypedListener = typedEventListener;
        if (currentTypedListener != null) {
            // Conversion to a typed event happens only when a typed listener is installed.
            currentTypedListener.onEvent(OTProtocolEvent.fromJson(event));
        }
    }

    /** 构建 sdk 来源的生命周期事件 envelope。 */
    private static JSONObject sdkEvent(
            String type,
            String status,
            JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_id", "");
            event.put("session_id", "");
            event.put("type", type);
            event.put("source", "sdk");
            // A null status defaults to success and null data to an empty object; a put failure
            // returns the partly filled envelope.
            event.put("status", status == null ? "success" : status);
            event.put("error_code", "");
            event.put("error_message", "");
            event.put("offset_ms", 0);
            event.put("data", data == null ? new JSONObject() : data);
            event.put("timestamp_ms", System.currentTimeMillis());
        } catch (Exception ignored) {
            // 写入失败时返回已填充的部分字段。
        }
        return event;
    }
}
