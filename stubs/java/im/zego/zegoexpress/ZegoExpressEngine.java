/*
 * Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves. Rooms live in
 * this process and are shared by every engine in it, so two clients in one JVM meet: room login
 * (refused with 1002034 once a room holds the member count the login allows), users, published
 * streams with their extra info, room extra info, custom commands, camera and microphone states,
 * and audio: while an audio-data observer runs, the engine reads 16 kHz mono PCM from the
 * microphone (android.media.AudioRecord) in 20 ms frames, hands them to its own callbacks and to
 * the engines that play its stream, and mixes what it receives. Events arrive on the main thread;
 * audio frames on the engine's audio thread. createEngine makes a new engine the one that
 * getEngine returns and destroyEngine destroys. Video is not drawn.
 */
package im.zego.zegoexpress;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Every engine in the process shares the room table and the current engine, and each room, stream,
 * device and audio hand-off step holds the class lock, so events raised while it is held run later
 * on the main thread.
 */
public class ZegoExpressEngine {
    /** The error a login gets when the room already holds as many members as it allows. */
    public static final int ROOM_USER_COUNT_LIMIT = 1002034;
    private static final int FRAME_BYTES = 640; // 20 ms of 16 kHz mono 16-bit PCM

    /** A room: its members in the order they came in, and its extra info by key. */
    private static final class Room {
        final LinkedHashMap<String, ZegoExpressEngine> members = new LinkedHashMap<>();
        final LinkedHashMap<String, ZegoRoomExtraInfo> extraInfo = new LinkedHashMap<>();
    }

    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static ZegoExpressEngine current;

    private IZegoEventHandler eventHandler;
    private String roomID;
    private ZegoUser user;
    private ZegoStream published;
    private boolean microphoneOn = true;
    private boolean publishAudioMuted;
    private final Set<String> playing = new HashSet<>();
    private final Set<String> playAudioMuted = new HashSet<>();
    private final Map<String, Queue<byte[]>> received = new ConcurrentHashMap<>();
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P);
    private volatile IZegoAudioDataHandler audioDataHandler;
    private volatile int audioDataMask;
    private volatile boolean soundLevelMonitor;
    private volatile Thread audioThread;

    public static String getVersion() {
        // Returns fixed text in this stub, unlike the SDK, which returns its version number.
        return "in-process stand-in";
    }

    /**
     * The config is ignored in this stub; the SDK applies it to engines created afterwards.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        ZegoExpressEngine engine = new ZegoExpressEngine();
        engine.eventHandler = handler;
        current = engine;
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return current;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine engine = current;
        current = null;
        if (engine != null) {
            engine.logoutRoom();
            engine.stopAudioDataObserver();
            engine.eventHandler = null;
        }
        if (callback != null) post(callback::onDestroyCompletion);
    }

    public static boolean isFeatureSupported(ZegoFeatureType type) {
        // Every feature reports as supported here, while the SDK answers per feature for the build
        // in use.
        return true;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void raise(java.util.function.Consumer<IZegoEventHandler> event) {
        post(() -> {
            if (eventHandler != null) event.accept(eventHandler);
        });
    }

    private static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private List<ZegoExpressEngine> others() {
        List<ZegoExpressEngine> list = new ArrayList<>();
        Room room = roomID == null ? null : ROOMS.get(roomID);
        if (room != null) {
            for (ZegoExpressEngine member : room.members.values()) if (member != this) list.add(member);
        }
        return list;
    }

    // ---- rooms ----

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        synchronized (ZegoExpressEngine.class) {
            if (this.roomID != null) logoutRoom();
            Room room = ROOMS.get(roomID);
            int size = room == null ? 0 : room.members.size();
            if (config != null && config.maxMemberCount > 0 && size >= config.maxMemberCount) {
                raise(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, ROOM_USER_COUNT_LIMIT, new JSONObject()));
                return;
            }
            if (room == null) {
                room = new Room();
                ROOMS.put(roomID, room);
            }
            this.roomID = roomID;
            this.user = new ZegoUser(user.userID, user.userName);
            ArrayList<ZegoUser> users = new ArrayList<>();
            ArrayList<ZegoStream> streams = new ArrayList<>();
            for (ZegoExpressEngine other : room.members.values()) {
                users.add(other.user);
                if (other.published != null) streams.add(other.published);
                other.raise(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, listOf(this.user)));
            }
            room.members.put(user.userID, this);
            ArrayList<ZegoRoomExtraInfo> extraInfo = new ArrayList<>(room.extraInfo.values());
            raise(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
            if (!users.isEmpty()) raise(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, users));
            if (!streams.isEmpty()) raise(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
            raise(h -> h.onRoomExtraInfoUpdate(roomID, extraInfo));
        }
    }

    public void logoutRoom(String roomID) {
        if (roomID != null && roomID.equals(this.roomID)) logoutRoom();
    }

    public void logoutRoom() {
        synchronized (ZegoExpressEngine.class) {
            if (roomID == null) return;
            stopPublishingStream();
            String left = roomID;
            ZegoUser me = user;
            for (ZegoExpressEngine other : others()) {
                other.raise(h -> h.onRoomUserUpdate(left, ZegoUpdateType.DELETE, listOf(me)));
            }
            Room room = ROOMS.get(left);
            room.members.remove(me.userID);
            if (room.members.isEmpty()) ROOMS.remove(left);
            roomID = null;
            playing.clear();
            received.clear();
        }
    }

    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoUser me = user;
        logoutRoom();
        if (me != null) loginRoom(toRoomID, me, config);
    }

    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback callback) {
        int error = 0;
        synchronized (ZegoExpressEngine.class) {
            Room room = ROOMS.get(roomID);
            if (room == null || !roomID.equals(this.roomID)) {
                error = 1002001;
            } else {
                ZegoRoomExtraInfo info = new ZegoRoomExtraInfo();
                info.key = key;
                info.value = value;
                info.updateUser = user;
                info.updateTime = System.currentTimeMillis();
                room.extraInfo.put(key, info);
                ArrayList<ZegoRoomExtraInfo> list = new ArrayList<>(room.extraInfo.values());
                for (ZegoExpressEngine other : others()) other.raise(h -> h.onRoomExtraInfoUpdate(roomID, list));
            }
        }
        int result = error;
        if (callback != null) post(() -> callback.onRoomSetRoomExtraInfoResult(result));
    }

    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback callback) {
        ZegoUser me = user;
        synchronized (ZegoExpressEngine.class) {
            for (ZegoExpressEngine other : others()) {
                boolean addressed = toUserList == null;
                if (toUserList != null) {
                    for (ZegoUser to : toUserList) addressed |= to.userID.equals(other.user.userID);
                }
                if (addressed) other.raise(h -> h.onIMRecvCustomCommand(roomID, me, command));
            }
        }
        int error = this.roomID == null ? 1002001 : 0;
        if (callback != null) post(() -> callback.onIMSendCustomCommandResult(error));
    }

    /**
     * Does nothing in this stub; the SDK uploads its log files.
     */
    public void uploadLog() {
    }

    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo info = new ZegoNetworkTimeInfo();
        // The timestamp comes from the device clock here, while the SDK gives the synchronized
        // network time, or 0 before it has synced.
        info.timestamp = System.currentTimeMillis();
        return info;
    }

    // ---- streams ----

    public void startPublishingStream(String streamID) {
        synchronized (ZegoExpressEngine.class) {
            if (roomID == null) return;
            ZegoStream stream = new ZegoStream();
            stream.user = user;
            stream.streamID = streamID;
            published = stream;
            String room = roomID;
            raise(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
            for (ZegoExpressEngine other : others()) {
                other.raise(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.ADD, listOf(stream), new JSONObject()));
                if (other.playing.contains(streamID)) other.raisePlaying(streamID);
            }
        }
    }

    public void stopPublishingStream() {
        synchronized (ZegoExpressEngine.class) {
            ZegoStream stream = published;
            if (stream == null) return;
            published = null;
            String room = roomID;
            raise(h -> h.onPublisherStateUpdate(stream.streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
            for (ZegoExpressEngine other : others()) {
                other.raise(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE, listOf(stream), new JSONObject()));
            }
        }
    }

    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        int error = 0;
        synchronized (ZegoExpressEngine.class) {
            if (published == null) {
                error = 1003001;
            } else {
                published.extraInfo = extraInfo;
                ZegoStream stream = published;
                String room = roomID;
                for (ZegoExpressEngine other : others()) {
                    other.raise(h -> h.onRoomStreamExtraInfoUpdate(room, listOf(stream)));
                }
            }
        }
        int result = error;
        if (callback != null) post(() -> callback.onPublisherSetStreamExtraInfoResult(result));
    }

    public void mutePublishStreamVideo(boolean mute) {
    }

    public void mutePublishStreamAudio(boolean mute) {
        publishAudioMuted = mute;
    }

    private ZegoExpressEngine publisherOf(String streamID) {
        for (ZegoExpressEngine other : others()) {
            if (other.published != null && other.published.streamID.equals(streamID)) return other;
        }
        return null;
    }

    private void raisePlaying(String streamID) {
        raise(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    /** Plays a stream; PLAYING is reported once the stream is published in the room. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        synchronized (ZegoExpressEngine.class) {
            if (playing.add(streamID) && publisherOf(streamID) != null) raisePlaying(streamID);
        }
    }

    public void stopPlayingStream(String streamID) {
        synchronized (ZegoExpressEngine.class) {
            playing.remove(streamID);
            received.remove(streamID);
        }
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
        if (mute) playAudioMuted.add(streamID); else playAudioMuted.remove(streamID);
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
    }

    // ---- devices ----

    public void enableCamera(boolean enable) {
        reportDevice(false, enable);
    }

    public void muteMicrophone(boolean mute) {
        microphoneOn = !mute;
        reportDevice(true, !mute);
    }

    /** The members in the room learn that this engine's camera or microphone opened or closed. */
    private void reportDevice(boolean microphone, boolean open) {
        synchronized (ZegoExpressEngine.class) {
            if (published == null) return;
            String streamID = published.streamID;
            ZegoRemoteDeviceState state = open ? ZegoRemoteDeviceState.OPEN : ZegoRemoteDeviceState.MUTE;
            for (ZegoExpressEngine other : others()) {
                if (microphone) other.raise(h -> h.onRemoteMicStateUpdate(streamID, state));
                else other.raise(h -> h.onRemoteCameraStateUpdate(streamID, state));
            }
        }
    }

    public void useFrontCamera(boolean front) {
    }

    /**
     * Speaker muting is ignored here, so received audio is still mixed and handed to the
     * audio-data handler; the SDK silences all played streams.
     */
    public void muteSpeaker(boolean mute) {
    }

    /**
     * No route change happens in this stub; the SDK switches playback between the speaker and the
     * earpiece.
     */
    public void setAudioRouteToSpeaker(boolean speaker) {
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void stopPreview() {
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    public ZegoVideoConfig getVideoConfig() {
        return videoConfig;
    }

    /**
     * This and the AGC, ANS and AEC switches and modes below are ignored in this stub, so frames
     * pass on exactly as the microphone read them, whereas the SDK applies this processing to
     * capture.
     */
    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void enableAEC(boolean enable) {
    }

    public void setAECMode(ZegoAECMode mode) {
    }

    public void setANSMode(ZegoANSMode mode) {
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public void enableHardwareEncoder(boolean enable) {
    }

    public void setAppOrientationMode(ZegoOrientationMode mode) {
    }

    public void setAppOrientation(ZegoOrientation orientation) {
    }

    public void enableTrafficControl(boolean enable, int property) {
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
    }

    public void startSoundLevelMonitor() {
        soundLevelMonitor = true;
    }

    // ---- audio ----

    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        audioDataHandler = handler;
    }

    /**
     * The param is ignored: frames are always 16 kHz mono, 640 bytes each, while the SDK delivers
     * the sample rate and channel layout that the param asks for.
     */
    public void startAudioDataObserver(int bitmask, ZegoAudioFrameParam param) {
        audioDataMask = bitmask;
        if (audioThread != null) return;
        Thread thread = new Thread(this::audioLoop, "zego-audio");
        thread.setDaemon(true);
        audioThread = thread;
        thread.start();
    }

    public void stopAudioDataObserver() {
        Thread thread = audioThread;
        audioThread = null;
        if (thread != null) thread.interrupt();
    }

    private boolean wants(ZegoAudioDataCallbackBitMask bit) {
        return (audioDataMask & bit.value()) != 0;
    }

    private void audioLoop() {
        AudioRecord microphone = null;
        try {
            microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, FRAME_BYTES * 8);
            microphone.startRecording();
        } catch (RuntimeException e) {
            microphone = null;
        }
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        int tick = 0;
        try {
            while (audioThread == Thread.currentThread()) {
                byte[] local = new byte[FRAME_BYTES];
                if (microphone != null && microphoneOn && roomID != null) microphone.read(local, 0, FRAME_BYTES);
                Map<String, byte[]> remote = new LinkedHashMap<>();
                for (Map.Entry<String, Queue<byte[]>> entry : received.entrySet()) {
                    byte[] frame = entry.getValue().poll();
                    if (frame != null) remote.put(entry.getKey(), frame);
                }
                byte[] playback = mix(remote.values(), null);
                IZegoAudioDataHandler handler = audioDataHandler;
                if (handler != null) {
                    if (wants(ZegoAudioDataCallbackBitMask.CAPTURED)) handler.onCapturedAudioData(ByteBuffer.wrap(local), FRAME_BYTES, param);
                    if (wants(ZegoAudioDataCallbackBitMask.PLAYER)) {
                        for (Map.Entry<String, byte[]> entry : remote.entrySet()) {
                            handler.onPlayerAudioData(ByteBuffer.wrap(entry.getValue()), FRAME_BYTES, param, entry.getKey());
                        }
                    }
                    if (wants(ZegoAudioDataCallbackBitMask.PLAYBACK)) handler.onPlaybackAudioData(ByteBuffer.wrap(playback), FRAME_BYTES, param);
                    if (wants(ZegoAudioDataCallbackBitMask.MIXED)) handler.onMixedAudioData(ByteBuffer.wrap(mix(remote.values(), local)), FRAME_BYTES, param);
                }
                sendToPlayers(local);
                if (soundLevelMonitor && ++tick % 5 == 0) reportSoundLevels(local, remote);
                Thread.sleep(20);
            }
        } catch (InterruptedException ignored) {
        } finally {
            if (microphone != null) microphone.release();
        }
    }

    /** Hands a captured frame to every engine in the room that plays this engine's stream. */
    private void sendToPlayers(byte[] frame) {
        synchronized (ZegoExpressEngine.class) {
            if (published == null || publishAudioMuted || !microphoneOn) return;
            String streamID = published.streamID;
            for (ZegoExpressEngine other : others()) {
                if (!other.playing.contains(streamID) || other.playAudioMuted.contains(streamID)) continue;
                Queue<byte[]> queue = other.received.computeIfAbsent(streamID, k -> new ConcurrentLinkedQueue<>());
                if (queue.size() < 50) queue.add(frame);
            }
        }
    }

    private static byte[] mix(Iterable<byte[]> frames, byte[] with) {
        short[] sum = new short[FRAME_BYTES / 2];
        List<byte[]> all = new ArrayList<>();
        for (byte[] frame : frames) all.add(frame);
        if (with != null) all.add(with);
        int[] acc = new int[sum.length];
        for (byte[] frame : all) {
            for (int i = 0; i < acc.length; i++) acc[i] += (short) ((frame[2 * i] & 0xff) | (frame[2 * i + 1] << 8));
        }
        byte[] out = new byte[FRAME_BYTES];
        for (int i = 0; i < acc.length; i++) {
            int v = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, acc[i]));
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }

    /** The level of a frame from 0 to 100: its peak against full scale. */
    private static float level(byte[] frame) {
        int peak = 0;
        for (int i = 0; i + 1 < frame.length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((frame[i] & 0xff) | (frame[i + 1] << 8))));
        }
        return peak * 100f / Short.MAX_VALUE;
    }

    private void reportSoundLevels(byte[] local, Map<String, byte[]> remote) {
        float captured = microphoneOn ? level(local) : 0f;
        HashMap<String, Float> levels = new HashMap<>();
        for (Map.Entry<String, byte[]> entry : remote.entrySet()) levels.put(entry.getKey(), level(entry.getValue()));
        raise(h -> h.onCapturedSoundLevelUpdate(captured));
        if (!levels.isEmpty()) raise(h -> h.onRemoteSoundLevelUpdate(levels));
    }
}
