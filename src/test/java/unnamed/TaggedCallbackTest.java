/*
 * Robolectric tests for TaggedCallback, a single class whose behaviour depends on a target object,
 * an int tag and one extra argument, and which implements many callback interfaces (accept, run,
 * apply, attach, register, onError, onIterationFinished and others). Each test builds it through
 * cb and drives one branch: session track overrides, controllers and surfaces, source events,
 * chained session tasks, extractors, camera snapshots and surface requests, audio pipeline wiring,
 * playback metrics, codec scoring, menu clicks and frame timing during tracing. The helpers below
 * build timelines and one-event batches for the metrics listener.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.metrics.*;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.*;
import com.facebook.react.devsupport.*;
import com.facebook.react.devsupport.inspector.*;
import com.facebook.react.runtime.*;
import expo.modules.camera.*;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackTest {
    /**
     * Same argument order as the constructor: target, tag, extra argument.
     */
    static TaggedCallback cb(Object target, int tag, Object a) {
        return new TaggedCallback(target, tag, a);
    }

    /**
     * Returns the future's value or, when it failed, its cause, so tests can assert on errors
     * without try blocks; get blocks, so pass only futures that are already done.
     */
    static Object result(Object f) throws Exception {
        try {
            return ((Future<?>) f).get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    /**
     * Every item gets duration 1000, which the metrics test later reads back as the media
     * duration.
     */
    static PlaybackTimeline timeline(String... ids) {
        var t = new PlaybackTimeline();
        for (var id : ids) {
            t.items.add(new QueueItemInfo(id, 1000));
        }
        return t;
    }

    /**
     * Delivers one event, with its time and flag set, to the listener as a finished iteration for
     * playback p.
     */
    static void batch(MetricsListener l, Playback p, int event, PlaybackTimeline t, int window) {
        var c = new AnalyticsCollector();
        var f = new EventFlags();
        c.eventTimes.put(event, new EventTime(t, new PeriodId(window)));
        f.flags.put(event, true);
        cb(c, 0, p).onIterationFinished(l, f);
    }

    @Test
    public void overridesMoveOntoSessionTrackGroups() {
        var stub = new SessionStub();
        var own = new TrackGroupInfo("a", 1);
        var a = new TrackGroupInfo("a", 1);
        var b = new TrackGroupInfo("b", 2);
        var map = new TrackOverrideMap();
        map.put(a, new TrackOverride(a, List.of(0)));
        map.put(b, new TrackOverride(b, List.of(1)));
        stub.owner = new SessionImpl();
        stub.owner.trackGroupsById.putAll(Map.of("a", own, "b", new TrackGroupInfo("b", 3)));
        var p = new SessionPlayer();
        // Tag 12 rebuilds an override on the session's own group when the session holds an equal
        // group (own for a), keeping the track indices; the session's b group differs, and the
        // test expects b's override unchanged.
        cb(stub, 12, new TrackSelectionSettings(map)).accept(p);
        var got = new ArrayList<>(p.trackSelectionSettings.overrides.values());
        assertEquals(List.of(own, List.of(0), map.get(b)), List.of(got.get(0).trackGroup, got.get(0).trackIndices, got.get(1)));
        var none = new TrackSelectionSettings(new TrackOverrideMap());
        // With no overrides the same settings object is set on the player as given.
        cb(stub, 12, none).accept(p);
        assertSame(none, p.trackSelectionSettings);
    }

    @Test
    public void forwardsFormatChangeAndRunsPlayerAction() {
        var id = new PeriodId(0);
        var d = new LoadData();
        var got = new ArrayList<>();
        // The format change is forwarded with the int 4 and period id held in the triple, plus the
        // load data.
        cb(new TaggedTriple(id, 4, null, 0), 0, d).accept(new SourceEventListener() {
            public void onDownstreamFormatChanged(int i, PeriodId p, LoadData x) { got.addAll(List.of(i, p, x)); }
        });
        var stub = new LegacySessionStub();
        stub.session = new SessionImpl();
        // Tag 10 runs the player action on the session's player.
        cb(stub, 10, new PlayerAction() {
            public void run(SessionPlayer p) { got.add(p); }
        }).run(null);
        assertEquals(List.of(4, id, d, stub.session.player), got);
    }

    @Test
    public void chainCallRunsFollowUpUnlessReleased() throws Exception {
        var s = new SessionImpl();
        var seen = new ArrayList<>();
        PlayerSessionTask task = (x, c, n) -> { seen.add(n); return ImmediateFutures.immediate("v"); };
        var follow = cb(task, 0, new ControllerFollowUp() {
            public void run(SessionPlayer p, ControllerHandle c, Object v) { seen.add(v); }
        });
        // An active session runs the task with the given argument, then the follow-up with its
        // value, and yields result code 0.
        assertEquals(0, ((SessionOutcome) result(follow.chainCall(s, null, 1))).resultCode);
        // Once released, the chain yields -100 without calling the task or follow-up, so seen only
        // holds 1 and "v".
        s.released = true;
        assertEquals(-100, ((SessionOutcome) result(follow.chainCall(s, null, 2))).resultCode);
        assertEquals(List.of(1, "v"), seen);
    }

    @Test
    public void createsSubtitleOrUnsupportedExtractor() {
        var f = new DefaultSourceFactory();
        var parser = new Object();
        f.subtitleParsers.put("text/vtt", () -> parser);
        var vtt = new TrackFormat();
        var other = new TrackFormat();
        vtt.sampleMimeType = "text/vtt";
        // A parser registered for the format's MIME type yields a TextTrackExtractor; any other
        // format yields an UnsupportedSubtitleExtractor holding that format.
        assertSame(parser, ((TextTrackExtractor) cb(f, 0, vtt).createExtractors()[0]).parser);
        assertSame(other, ((UnsupportedSubtitleExtractor) cb(f, 0, other).createExtractors()[0]).format);
    }

    @Test
    public void snapshotGoesToGlProcessorOrFails() throws Exception {
        var p = new CapturePipeline();
        var c = new CaptureConfiguration();
        c.config.put(CaptureConfiguration.ROTATION, 90);
        var cb = cb(p, 0, new ArrayList<>(List.of(c)));
        // With no processor on the pipeline node, the future fails with this message.
        assertEquals("Failed to take picture: pipeline is not ready.", ((Exception) result(cb.apply(null))).getMessage());
        var gl = new GlSurfaceProcessor();
        gl.glExecutor = Runnable::run;
        p.node.holder.processor = new TaggedHolder(0);
        p.node.holder.processor.first = gl;
        // The snapshot request takes quality 100 and the rotation 90 from the capture config, and
        // cancelling the returned future leaves the request's completer not done.
        cb.apply(null).cancel(true);
        var r = gl.snapshots.get(0);
        assertEquals(List.of(100, 90, false), List.of(r.jpegQuality, r.rotationDegrees, r.completer.future.isDone()));
        // A GL executor that rejects work makes the future fail instead of throwing to the caller.
        gl.glExecutor = x -> { throw new RejectedExecutionException(); };
        assertTrue(result(cb.apply(null)) instanceof Exception);
    }

    @Test
    public void hdrWithCameraTransformSelectsYuvInput() {
        var gl = new GlSurfaceProcessor();
        var g = gl.renderer;
        // The renderer is marked initialized on the current thread so the update can apply here
        // directly.
        g.initialized = true;
        g.glThread = Thread.currentThread();
        var r = new CameraSurfaceRequest();
        r.dynamicRange = new DynamicRange(true, 10);
        var t = new TransformationDetails();
        var cb = cb(gl, 0, r);
        // Without a camera transform the program format stays unset.
        cb.onTransformationUpdate(t);
        assertNull(g.programFormat);
        // With a camera transform and the request's dynamic range, YUV input is chosen.
        t.hasCameraTransform = true;
        cb.onTransformationUpdate(t);
        assertEquals(GlInputFormat.YUV, g.programFormat);
    }

    @Test
    public void wiresAudioSourceAndEncoderCallbacks() {
        var p = new AudioPipeline();
        var tasks = new ArrayList<Runnable>();
        p.audioSource.executor = tasks::add;
        p.executor = new SerialExecutor(Runnable::run);
        var c = new FutureCompleter();
        // Tag 20 returns the future's label and posts the wiring to the audio source's executor,
        // which the test runs by hand.
        assertEquals("audioEncodingFuture", cb(p, 20, null).attach(c));
        tasks.get(0).run();
        assertTrue(p.audioSource.callback instanceof TaggedAction);
        assertEquals(List.of(c, p.executor, p.executor), List.of(p.encoder.callback.first, p.audioSource.callbackExecutor, p.encoder.callbackExecutor));
    }

    @Test
    public void storesCompleterRegistersCallbacksAndRejectsOnError() throws Exception {
        var req = new CameraSurfaceRequest();
        var ref = new AtomicReference<FutureCompleter>();
        var c = new FutureCompleter();
        // Tag 23 stores the completer in the reference and labels it with the request's hash code.
        assertEquals("SurfaceRequest-surface-recreation(" + req.hashCode() + ")", cb(req, 23, ref).attach(c));
        assertSame(c, ref.get());
        var got = new ArrayList<SourceCallback>();
        CallbackSource source = got::add;
        var a = new TaggedAction(null, 0, null);
        var l = new TaggedListener();
        // Both a TaggedAction and a TaggedListener hand themselves to the source when registered.
        cb(a, 18, source).register(null);
        cb(l, 0, source).register(null);
        assertEquals(List.of(a, l), got);
        var h = new RequestHandle();
        h.pending = req;
        var promise = new ResultPromise();
        // An error clears the pending request and rejects the promise with a CodedError carrying
        // the message.
        cb(h, 0, promise).onError(new Exception("no camera"));
        assertNull(h.pending);
        assertEquals("no camera", ((CodedError) result(promise)).getMessage());
    }

    @Test
    public void handsControllerAndSurfaceToSession() {
        var stub = new SessionStub();
        var s = new SessionImpl();
        var p = s.player;
        stub.sessionRef = new WeakReference<>(s);
        var c = new ControllerHandle();
        // Tag 13 adds the controller, and tag 14 sets the player's surface or, given null, clears
        // the surface holder.
        cb(stub, 13, c).accept(p);
        var surface = new Surface(new SurfaceTexture(0));
        cb(stub, 14, surface).accept(p);
        assertSame(surface, p.surfaceHolder.surface);
        cb(stub, 14, null).accept(p);
        assertNull(p.surfaceHolder);
        // Once the session is released, or the weak reference is cleared, the controller is not
        // added again, so only one remains.
        s.released = true;
        cb(stub, 13, c).accept(p);
        stub.sessionRef.clear();
        cb(stub, 13, c).accept(p);
        assertEquals(List.of(c), s.controllers);
    }

    @Test
    public void removesQueueItemById() {
        // The player's queue holds a, b, b, and last is the third item.
        var stub = new LegacySessionStub();
        stub.session = new SessionImpl();
        var items = stub.session.player.timeline.items;
        items.addAll(timeline("a", "b", "b").items);
        var last = items.get(2);
        var b = cb(stub, 0, last);
        // Before command 17 is available this removal does nothing; together with the unmatched
        // empty id below it accounts for the two log entries counted at the end.
        b.run(null);
        // With command 17 granted, an id with no match still leaves all three items.
        stub.session.player.commands.add(17);
        cb(stub, 0, new QueueItemInfo("", 0)).run(null);
        assertEquals(3, items.size());
        // Removal by id takes the first item with id b, so last moves to index 1.
        b.run(null);
        assertEquals(List.of("a", last, 2), List.of(items.get(0).mediaId, items.get(1), ShadowLog.getLogsForTag("MediaSessionLegacyStub").size()));
    }

    @Test
    public void reportsPlaybackMetrics() {
        var l = new MetricsListener(RuntimeEnvironment.getApplication());
        // An active mobile network of type UMTS is expected to be reported as a 3G NetworkEvent.
        Shadows.shadowOf(l.context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, 0, TelephonyManager.NETWORK_TYPE_UMTS, true, NetworkInfo.State.CONNECTED));
        var t1 = timeline("a", "b");
        var p = new Playback();
        batch(l, p, 0, t1, 0);
        var v = new TrackFormat();
        v.drmData = new DrmData(new DrmScheme(UUID.randomUUID()), new DrmScheme(MediaConstants.PLAYREADY_UUID));
        p.tracks.groups.list.add(new TrackGroupState(new TrackGroupInfo("v", 2, v), true));
        // A pending error and a pending video format for the current session, with the player
        // ready and playing, give error, state and track change reports.
        l.pendingError = new PlayerException(2004, new HttpStatusException(404));
        l.pendingVideoFormat = new TaggedTriple(v, 0, l.sessionTracker.currentSessionId, 0);
        p.state = 3;
        p.playWhenReady = true;
        batch(l, p, 2, t1, 0);
        v.height = 720;
        batch(l, p, 5, t1, 0);
        batch(l, p, 1011, t1, 0);
        // The test expects error code 5 for this pending error, and the report order network,
        // error, state, track change.
        assertEquals(List.of(NetworkEvent.NETWORK_TYPE_3G, 5), List.of(((NetworkEvent) l.reported.get(0)).getNetworkType(),
                ((PlaybackErrorEvent) l.reported.get(1)).getErrorCode()));
        assertEquals(List.of(NetworkEvent.class, PlaybackErrorEvent.class, PlaybackStateEvent.class, TrackChangeEvent.class),
                l.reported.stream().map(Object::getClass).toList());
        // Deselecting the video track and adding an audio group clears videoFormat on the next
        // batch.
        p.tracks.groups.list.get(0).selected[0] = false;
        p.tracks.groups.list.add(new TrackGroupState(new TrackGroupInfo("a", 1, new TrackFormat()), true));
        batch(l, p, 2, t1, 0);
        assertNull(l.videoFormat);
        // Finishing the session adds one report, making five.
        l.onSessionFinished(null, "another session");
        assertEquals(5, l.reported.size());
        for (int[] ev : new int[][] {{0, 0}, {11, 1}, {1028, 1}}) {
            batch(l, p, ev[0], timeline("b", "c"), ev[1]);
        }
        // Reports after the first five come from the batches on the new timeline, and all are
        // expected to be PlaybackMetrics.
        var m = l.reported.stream().skip(5).map(PlaybackMetrics.class::cast).toList();
        // The first is expected to carry DRM type 2, one audio underrun and the 1000 duration from
        // timeline, and the second zeros for both counts.
        assertEquals(List.of(3, 2, 1, 1000L, 0, 0), List.of(m.size(), m.get(0).getDrmType(), m.get(0).getAudioUnderrunCount(),
                m.get(0).getMediaDurationMillis(), m.get(1).getDrmType(), m.get(1).getAudioUnderrunCount()));
    }

    @Test
    public void storesPendingFormatByTrackType() {
        // Pending formats are stored per track type together with the selection reason and the
        // session id.
        var l = new MetricsListener(RuntimeEnvironment.getApplication());
        var t = timeline("a");
        var d = new LoadData();
        d.format = new TrackFormat();
        d.selectionReason = 3;
        // An event time without a period id stores nothing.
        cb(new EventTime(t, null), 0, d).invoke(l);
        assertNull(l.pendingVideoFormat);
        // Track type 1 fills the audio slot, 3 the text slot and 2 the video slot, each with the
        // format, reason 3 and the session id for the timeline and period 0.
        for (d.trackType = 1; d.trackType < 4; d.trackType++) {
            cb(new EventTime(t, new PeriodId(0)), 0, d).invoke(l);
            var v = d.trackType == 1 ? l.pendingAudioFormat : d.trackType == 3 ? l.pendingTextFormat : l.pendingVideoFormat;
            assertEquals(List.of(d.format, 3, l.sessionTracker.sessionIdFor(t, new PeriodId(0))), List.of(v.value, v.index, v.key));
        }
    }

    @Test
    public void scoresCodecByMimeTypeAndSupport() {
        var info = MediaCodecInfoBuilder.newBuilder().setName("eac3").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/eac3", 48000, 2)).build()).build();
        var f = new TrackFormat();
        f.sampleMimeType = "audio/eac3-joc";
        var c = cb(RuntimeEnvironment.getApplication(), 0, f);
        var ac3 = new CodecInfo(info, "audio/ac3");
        // The eac3-joc format scores 1 on an eac3 codec and 0 on an ac3 codec built from the same
        // info.
        int alt = c.getScore(new CodecInfo(info, "audio/eac3")), miss = c.getScore(ac3);
        // Even an ac3 format scores 0 on that ac3 codec, whose capabilities list only an
        // audio/eac3 format.
        f.sampleMimeType = "audio/ac3";
        int ac3Only = c.getScore(ac3);
        var avc = new CodecInfo(MediaCodecInfoBuilder.newBuilder().setName("avc").setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).setColorFormats(new int[0]).build()).build(), "video/avc");
        f.sampleMimeType = "video/avc";
        // For the avc codec, a 4320-high format scores 0 and a 720-high one scores 1.
        f.height = 4320;
        int tall = c.getScore(avc);
        f.height = 720;
        assertEquals(List.of(1, 0, 0, 0, 1), List.of(alt, miss, ac3Only, tall, c.getScore(avc)));
    }

    @Test
    public void providesSurfacesAndReportsSavedPicture() {
        var r = new CameraSurfaceRequest();
        var view = new ExpoCameraView();
        // A surface request gets a surface made from the texture.
        cb(new SurfaceTexture(0), 0, view).onSurfaceRequested(r);
        assertNotNull(r.surface);
        var t = new TextureViewImplementation();
        t.surfaceRequest = new CameraSurfaceRequest();
        // The attach branch provides that surface to the texture view's current request and
        // returns a label naming both.
        assertEquals("provideSurface[request=" + t.surfaceRequest + " surface=" + r.surface + "]",
                cb(t, 0, r.surface).attach(new FutureCompleter()));
        assertSame(r.surface, t.surfaceRequest.surface);
        var saved = new ArrayList<Bundle>();
        view.onPictureSavedListener = saved::add;
        var o = new PictureOptions();
        // Without pictureRef the view's saved listener gets the bundle; once pictureRef is set
        // nothing is reported, leaving one entry.
        cb(o, 0, view).onPictureTaken(Bundle.EMPTY);
        o.pictureRef = true;
        cb(o, 0, view).onPictureTaken(Bundle.EMPTY);
        assertEquals(List.of(Bundle.EMPTY), saved);
    }

    @Test
    public void menuClickInvokesHandlerForMappedKey() {
        var got = new ArrayList<>();
        // Menu ids are mapped to keys; the handler gets the key and the clicked item.
        var cb = cb(Map.of(1, "copy"), 0, new MenuSelectionHandler() {
            public void invoke(String k, MenuItem i) { got.addAll(List.of(k, i)); }
        });
        var item = new RoboMenuItem(1);
        // Every click reports handled, but an id missing from the map never calls the handler.
        assertTrue(cb.onMenuItemClick(item));
        assertTrue(cb.onMenuItemClick(new RoboMenuItem(2)));
        assertEquals(List.of("copy", item), got);
    }

    @Test
    public void recordsFrameTimingsWhileTracing() throws Exception {
        var host = new ReactHostImpl();
        host.currentActivity = Robolectric.setupActivity(Activity.class);
        var target = new ReactHostInspectorTarget();
        var cb = cb(host, 0, target);
        // CDP-mode tracing with the frame recording flag off installs no frame timings observer.
        cb.onStateChanged(TracingState.ENABLED_IN_CDP_MODE, true);
        assertNull(host.frameTimingsObserver);
        // InspectorFlags.frameRecordingEnabled is static, so it is switched back off right after
        // background tracing starts an observer on the activity window.
        InspectorFlags.frameRecordingEnabled = true;
        cb.onStateChanged(TracingState.ENABLED_IN_BACKGROUND_MODE, true);
        InspectorFlags.frameRecordingEnabled = false;
        var o = host.frameTimingsObserver;
        assertEquals(List.of(true, host.currentActivity.getWindow()), List.of(o.running, o.window));
        var window = Shadows.shadowOf(o.window);
        window.reportOnFrameMetricsAvailable(new FrameMetricsBuilder().build());
        // Disabling stops and drops the observer, so the frame reported afterwards is not recorded
        // and only one timing remains.
        cb.onStateChanged(TracingState.DISABLED, false);
        window.reportOnFrameMetricsAvailable(new FrameMetricsBuilder().build());
        assertEquals(Arrays.asList(false, null, 1), Arrays.asList(o.running, host.frameTimingsObserver, target.frameTimings.size()));
    }
}
