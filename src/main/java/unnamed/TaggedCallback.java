/*
 * Adapts one object to many callback interfaces, so a single small value can be handed to
 * whichever API needs a listener, transform, extractor factory or task. Each callback method casts
 * `target` and `arg` to the types its branch needs and then delegates to those objects. Methods
 * with several branches pick one by `tag`, and any unmatched tag falls through to the `default`
 * branch. The three final fields are the only state, and no method changes them, so methods can be
 * called in any order and more than once. The work ranges from media-session track overrides and
 * camera snapshots to building playback metrics events, menu clicks and tracing frame timings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.Surface;

import com.facebook.react.devsupport.InspectorFlags;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.devsupport.inspector.TracingStateListener;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** Shared callback whose behaviour is selected by the tag given at construction. */
public final class TaggedCallback implements PictureCallback, AsyncTransform, ValueConsumer, ExtractorProvider,
        SurfaceRequestHandler, ErrorCallback, ListenerEvent, ScoreFunction, ControllerTask, ResultCallback,
        PlayerSessionTask, CallbackSource, TracingStateListener, FutureResolver,
        FlagsEvent, TransformationListener, MenuClickCallback {
    /**
     * Selects the branch each callback method runs. The target and argument are cast per branch,
     * so they must match the types that branch expects, or a ClassCastException is thrown.
     */
    public final int tag;
    /**
     * Object the chosen branch acts on, such as a session stub, pipeline or listener. It is fixed
     * at construction and cast again on every call.
     */
    public final Object target;
    /**
     * Second bound value that the branch reads with `target`, such as settings, a surface or a
     * promise. It may be null only where the branch accepts null, as the surface branch of
     * `accept` does.
     */
    public final Object arg;

    /**
     * General constructor: the caller picks the branch through `tag` and must pass a `target` and
     * `arg` whose runtime types match what that branch casts them to.
     */
    public TaggedCallback(Object target, int tag, Object arg) {
        this.tag = tag;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes `tag` at 0. No method has a case for 0, so every call runs its `default` branch, for
     * example the downstream-format forwarding in `accept`. The third parameter is never read.
     */
    public TaggedCallback(CallbackOwner target, CallbackArgument arg, ConstructorMarker unused) {
        this.tag = 0;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Tags 12, 13 and 14 act on a session player passed as `obj`. Any other tag, including 0,
     * forwards a downstream format change to a source event listener.
     */
    @Override
    public void accept(Object obj) {
        switch (tag) {
            case 12: {
                SessionStub stub = (SessionStub) target;
                TrackSelectionSettings settings = (TrackSelectionSettings) arg;
                SessionPlayer player = (SessionPlayer) obj;

                // Throws NullPointerException at once if the stub is null, before the player is
                // touched.
                stub.getClass();
                TrackOverrideMap overrides = settings.overrides;
                // With no overrides the settings go to the player unchanged and no builder is
                // made.
                if (!overrides.isEmpty()) {
                    // Overrides are cleared first, so each loop pass re-adds exactly one override,
                    // either remapped or as it was, and none is added twice.
                    TrackSelectionSettingsBuilder builder = settings.buildUpon().clearOverrides();
                    Iterator<TrackOverride> it = overrides.valuesView().valuesIterator();
                    while (it.hasNext()) {
                        TrackOverride override = it.next();
                        TrackGroupInfo trackGroup = override.trackGroup;

                        // Remaps an override onto the session's own group with the same id, but
                        // only when the types match. Example: an override whose group id matches a
                        // session group of the same type is rebuilt on that group with the same
                        // track indices. An unknown id, or a type mismatch, keeps the original
                        // override.
                        TrackGroupInfo sessionTrackGroup = stub.owner.trackGroupsById.get(trackGroup.id);
                        if (sessionTrackGroup != null && override.trackGroup.type == sessionTrackGroup.type) {
                            builder.addOverride(new TrackOverride(sessionTrackGroup, override.trackIndices));
                        } else {
                            builder.addOverride(override);
                        }
                    }
                    settings = builder.build();
                }
                player.setTrackSelectionSettings(settings);
                break;
            }
            case 13: {
                SessionStub stub = (SessionStub) target;
                ControllerHandle controller = (ControllerHandle) arg;
                SessionPlayer player = (SessionPlayer) obj;
                // If the session is gone or already released, the controller is not handled and
                // the call does nothing.
                SessionImpl session = stub.sessionRef.get();
                if (session != null && !session.isReleased()) {
                    session.handleController(controller, false);
                }
                break;
            }
            case 14: {
                SessionStub stub = (SessionStub) target;
                Surface surface = (Surface) arg;
                SessionPlayer player = (SessionPlayer) obj;
                SessionImpl session = stub.sessionRef.get();
                // Unlike tag 13, a missing session throws NullPointerException here instead of
                // being skipped.
                session.getClass();

                // A null surface clears both the player's holder and the stub's stored wrapper. A
                // non-null one is wrapped once and stored on the stub before it is given to the
                // player, so both hold the same wrapper.
                if (surface == null) {
                    player.setSurfaceHolder(null);
                    stub.surfaceHolder = null;
                } else {
                    stub.surfaceHolder = new SurfaceWrapper(surface);
                    player.setSurfaceHolder(stub.surfaceHolder);
                }
                break;
            }
            default: {
                // The triple's `index` and `value`, cast to PeriodId, are the first two arguments
                // of the listener call.
                TaggedTriple triple = (TaggedTriple) target;
                LoadData loadData = (LoadData) arg;
                SourceEventListener listener = (SourceEventListener) obj;
                listener.onDownstreamFormatChanged(triple.index, (PeriodId) triple.value, loadData);
                break;
            }
        }
    }

    /**
     * Tag 10 runs the bound action against the session's player. Any other tag removes a queue
     * item, looked up by media id.
     */
    @Override
    public void run(ControllerHandle controller) {
        switch (tag) {
            case 10: {
                LegacySessionStub stub = (LegacySessionStub) target;
                PlayerAction action = (PlayerAction) arg;
                action.run(stub.session.player);
                break;
            }
            default: {
                LegacySessionStub stub = (LegacySessionStub) target;
                String mediaId = ((QueueItemInfo) arg).mediaId;
                // A null or empty media id only logs a warning, and nothing is removed.
                if (TextUtils.isEmpty(mediaId)) {
                    MediaLog.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                } else {
                    SessionPlayer player = stub.session.player;
                    // The warning text names command 17 as COMMAND_GET_TIMELINE. Without it the
                    // timeline is not read, and only a warning is logged.
                    if (player.isCommandAvailable(17)) {
                        PlaybackTimeline timeline = player.currentTimeline();
                        // One window object is passed to `getWindow` for every index, and the
                        // media id is read from the window that call returns.
                        TimelineWindow window = new TimelineWindow();
                        for (int i = 0; i < timeline.windowCount(); i++) {
                            // Only the first window whose media id equals the requested id is
                            // removed, and the return ends the scan. Later windows with the same
                            // id stay, and if nothing matches, nothing is removed and no warning
                            // is logged.
                            if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                                player.removeMediaItem(i);
                                return;
                            }
                        }
                    } else {
                        MediaLog.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                    }
                }
                break;
            }
        }
    }

    /**
     * Starts a JPEG snapshot on the pipeline's GL surface processor and returns a future for the
     * result. The `Void` input only marks that the previous stage finished.
     */
    @Override
    public ListenableResult apply(Object input) {

        CapturePipeline pipeline = (CapturePipeline) target;
        ArrayList<CaptureConfiguration> configurations = (ArrayList<CaptureConfiguration>) arg;
        Void unused = (Void) input;

        CaptureNode captureNode = pipeline.node;
        // Only the first configuration is read, so the list must not be empty or `get(0)` throws.
        CaptureConfiguration configuration = configurations.get(0);
        // Defaults to quality 100 and rotation 0 when an option is absent. `requireNonNull` throws
        // if an option is present but holds null.
        Integer jpegQuality = (Integer) configuration.config.retrieveOption(CaptureConfiguration.JPEG_QUALITY, 100);
        Objects.requireNonNull(jpegQuality);
        Integer rotationDegrees = (Integer) configuration.config.retrieveOption(CaptureConfiguration.ROTATION, 0);
        Objects.requireNonNull(rotationDegrees);
        TaggedHolder processorRef = captureNode.holder.processor;

        // No processor means the pipeline is not set up, so a future already failed with that
        // message is returned and no snapshot is attempted.
        if (processorRef == null) {
            return new ImmediateFuture(1, new Exception("Failed to take picture: pipeline is not ready."));
        }

        GlSurfaceProcessor processor = (GlSurfaceProcessor) processorRef.first;

        // The completer and its future point at each other. The cancellation future is set before
        // the future is built, and the tag names the resolver type until the work is submitted.
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = SnapshotResolver.class;

        try {
            SnapshotRequest snapshot = new SnapshotRequest(jpegQuality, rotationDegrees, completer);
            // The snapshot request carries the completer, so the processor side can finish the
            // future. The second argument is also bound to the same completer.
            processor.executeSafely(new TaggedRunner(processor, 28, snapshot), new TaggedFallback(25, completer));

            // Once submission succeeds, the tag becomes a readable label for this snapshot.
            completer.tag = "DefaultSurfaceProcessor#snapshot";
        } catch (Exception e) {
           future.setException(e);
        }

        // The caller gets the future wrapped through `FutureUtils.nonCancelling`, not the
        // completer's future itself.
        return FutureUtils.nonCancelling(future);
    }

    @Override
    public void onSurfaceRequested(CameraSurfaceRequest request) {
        // Delegates to the static helper with the bound texture and view, so each request goes to
        // the same preview.
        ExpoCameraView.providePreviewSurface((SurfaceTexture) target, (ExpoCameraView) arg, request);
    }

    /**
     * Picks the GL input format from the surface request and the new transformation, and switches
     * the renderer program only when the format changes.
     */
    @Override
    public void onTransformationUpdate(TransformationDetails transformation) {
        boolean yuvInput;
        GlSurfaceProcessor processor = (GlSurfaceProcessor) target;
        CameraSurfaceRequest surfaceRequest = (CameraSurfaceRequest) arg;
        // YUV input is chosen only when both conditions hold. Example: a 10-bit HDR request whose
        // update has no camera transform stays on DEFAULT.
        if (surfaceRequest.dynamicRange.is10BitHdr() && transformation.hasCameraTransform) {
            yuvInput = true;
        } else {
            yuvInput = false;
        }
        GlInputFormat nextFormat = yuvInput ? GlInputFormat.YUV : GlInputFormat.DEFAULT;

        GlRenderer renderer = processor.renderer;
        // Checks that the renderer is initialized and that the call is on its GL thread before any
        // renderer state is read or written.
        GlChecks.checkInitialized(renderer.initialized, true);
        GlChecks.checkGlThread(renderer.glThread);
        // Repeated updates with the same format leave the program alone. A change re-selects the
        // program for the external texture.
        if (renderer.inputFormat != nextFormat) {
            renderer.inputFormat = nextFormat;
            renderer.useProgramWithTexture(renderer.externalTextureId);
        }
    }

    /**
     * Returns exactly one extractor for the bound format. When the factory's subtitle parsers
     * support the format, it is a text extractor built from a parser created for it, otherwise an
     * UnsupportedSubtitleExtractor.
     */
    @Override
    public ContainerExtractor[] createExtractors() {
        DefaultSourceFactory factory = (DefaultSourceFactory) target;
        TrackFormat inputFormat = (TrackFormat) arg;

        return new ContainerExtractor[] {
            factory.subtitleParsers.supportsFormat(inputFormat)
                    ? new TextTrackExtractor(factory.subtitleParsers.create(inputFormat), null)
                    : new UnsupportedSubtitleExtractor(inputFormat)
        };
    }

    @Override
    public void onPictureTaken(Bundle response) {
        PictureOptions options = (PictureOptions) target;
        ExpoCameraView view = (ExpoCameraView) arg;
        // The view's saved callback runs only when `getPictureRef()` is false. Otherwise the
        // response is dropped here.
        if (!options.getPictureRef()) {
            view.onPictureSaved(response);
        }
    }

    /**
     * Binds the completer to asynchronous work and returns a label string for it. Tag 20 starts
     * audio encoding, tag 23 hands the completer out, and any other tag provides a preview
     * surface.
     */
    @Override
    public Object attach(FutureCompleter completer) {
        switch (tag) {
            case 20: {
                AudioPipeline pipeline = (AudioPipeline) target;
                AudioSettingsSpec audioSettings = (AudioSettingsSpec) arg;

                // The buffer provider holds the completer, so audio buffer handling can complete
                // or fail the encoding future.
                AudioBufferCallback bufferProvider = new AudioBufferCallback(pipeline, 3, completer);
                AudioInput audioSource = pipeline.audioSource;
                SerialExecutor executor = pipeline.executor;
                TaggedAction audioSourceCallback = new TaggedAction(pipeline, 28, bufferProvider);
                // The source callback is scheduled on the audio source's own executor, and the
                // pipeline's executor is passed along with it.
                audioSource.executor.execute(new TaggedTask(audioSource, executor, audioSourceCallback, 1));

                EncoderHandle encoder = pipeline.encoder;
                // The encoder callback bundles the pipeline, completer, buffer provider and audio
                // settings, so encoder events reach the same future and provider. It is registered
                // on the pipeline's executor.
                TaggedHolder encoderCallback = new TaggedHolder(0);
                encoderCallback.target = pipeline;
                encoderCallback.first = completer;
                encoderCallback.second = bufferProvider;
                encoderCallback.third = audioSettings;

                encoder.setCallback(encoderCallback, executor);

                return "audioEncodingFuture";
            }
            case 23: {
                CameraSurfaceRequest request = (CameraSurfaceRequest) target;
                AtomicReference<FutureCompleter> completerRef = (AtomicReference<FutureCompleter>) arg;
                // Publishes the completer through the shared reference so the code that made the
                // request can complete the recreated surface later. The label includes the
                // request's hash code.
                completerRef.set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
            default: {
                TextureViewImplementation implementation = (TextureViewImplementation) target;
                Surface newSurface = (Surface) arg;

                CameraLog.debug("TextureViewImpl", "Surface set on Preview.");
                // The surface is offered on a direct executor, and the result consumer is bound to
                // the completer, so the returned future follows the request's outcome.
                implementation.surfaceRequest.provideSurface(newSurface, CameraExecutors.direct(), new TaggedConsumer(4, completer));
                return "provideSurface[request=" + implementation.surfaceRequest + " surface=" + newSurface + "]";
            }
        }
    }

    /**
     * Both branches wrap a session task. A released session gives an immediate outcome with code
     * -100 and the wrapped task is not run. Otherwise the wrapped task's future is chained through
     * a TaggedFunction with tag 5 or 6.
     */
    @Override
    public Object chainCall(SessionImpl session, ControllerHandle controller, int sequence) {
        PlayerSessionTask task;
        switch (tag) {
            case 15: {
                task = (PlayerSessionTask) target;
                ControllerCallTask callTask = (ControllerCallTask) arg;

                // Checked before delegating, so the wrapped task never runs against a released
                // session.
                if (session.isReleased()) {
                    return ImmediateFutures.immediate(new SessionOutcome(-100));
                }
                ListenableResult futureResult = (ListenableResult) task.chainCall(session, controller, sequence);

                // Tag 5 pairs the follow-up with the call task, while the default branch uses tag
                // 6 with a follow-up object. The session and controller are passed to both.
                return MediaUtil.transformAsync(futureResult, new TaggedFunction(session, controller, callTask, 5));
            }
            default:
                task = (PlayerSessionTask) target;
                ControllerFollowUp followUp = (ControllerFollowUp) arg;

                if (session.isReleased()) {
                    return ImmediateFutures.immediate(new SessionOutcome(-100));
                }

                ListenableResult futureResult = (ListenableResult) task.chainCall(session, controller, sequence);

                return MediaUtil.transformAsync(futureResult, new TaggedFunction(session, controller, followUp, 6));
        }
    }

    /**
     * Scores a codec for a format, returning 1 for usable and 0 otherwise.
     */
    @Override
    public int getScore(Object input) {
        Context context = (Context) target;
        TrackFormat format = (TrackFormat) arg;
        CodecInfo codec = (CodecInfo) input;

        String mimeType = codec.mimeType;
        // The codec MIME type must equal the format's sample MIME type or the alternative type
        // computed for the format. Example: a codec whose type matches neither scores 0 without
        // any capability check.
        if (!mimeType.equals(format.sampleMimeType)
                && !mimeType.equals(CodecUtil.alternativeMimeType(format))) {

            return 0;
        }

        // A MIME match still scores 0 unless the codec both supports the format in this context
        // and reports it as compatible.
        if (codec.supportsFormat(context, format, false) && codec.isFormatCompatible(format)) {
            return 1;
        }

        return 0;
    }

    /** Feeds one batch of analytics events into the playback metrics listener. */
    @Override
    public void onIterationFinished(Object input, EventFlags flags) {
        // `flags` lists the event ids in this batch, the collector keeps the latest EventTime per
        // id, and the player is read for current state.
        AnalyticsCollector collector = (AnalyticsCollector) target;
        Playback player = (Playback) arg;
        MetricsListener listener = (MetricsListener) input;
        SparseArray<EventTime> eventTimes = collector.eventTimes;
        // Copies the EventTime for each flagged id. `getClass` throws if the collector has no time
        // for a flagged id, so every flag must have one.
        SparseArray<EventTime> batchTimes = new SparseArray<>(flags.flags.size());
        for (int i = 0; i < flags.flags.size(); i++) {
            int event = flags.keyAt(i);
            EventTime eventTime = eventTimes.get(event);
            eventTime.getClass();
            batchTimes.append(event, eventTime);
        }
        listener.getClass();
        // An empty batch skips all the work below and the method returns.
        if (flags.flags.size() != 0) {
            int i = 0;
            while (true) {
                // Reset each pass, so a discontinuity reason from one event cannot carry over to
                // the next.
                int autoTransition = 1;
                if (i >= flags.flags.size()) {
                    break;
                }
                int event = flags.keyAt(i);
                EventTime eventTime = batchTimes.get(event);
                eventTime.getClass();
                PlaybackSessionTracker tracker = listener.sessionTracker;
                // Timeline change: the new timeline replaces the old one under the tracker's lock.
                // Sessions that cannot be resolved to the new timeline, or that are finished at
                // this time, are removed, cleared if current, and reported as finished if they
                // were created.
                if (event == 0) {
                    synchronized (tracker) {
                        tracker.listener.getClass();
                        PlaybackTimeline previousTimeline = tracker.currentTimeline;
                        tracker.currentTimeline = eventTime.timeline;
                        Iterator<SessionDescriptor> iterator = tracker.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor session = iterator.next();
                            if (session.resolveToTimeline(previousTimeline, tracker.currentTimeline)
                                    && !session.isFinishedAt(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.sessionId.equals(tracker.currentSessionId)) {
                                tracker.clearCurrentSession(session);
                            }
                            if (session.created) {
                                tracker.listener.onSessionFinished(eventTime, session.sessionId);
                            }
                        }
                        // After pruning, the current session is recomputed from this event time.
                        tracker.updateCurrentSession(eventTime);
                    }
                } else if (event == 11) {
                    // Event 11: any nonzero reason stored on the listener sets `autoTransition` to
                    // 0, and only sessions finished at this time are removed and reported.
                    int reason = listener.discontinuityReason;
                    synchronized (tracker) {
                        tracker.listener.getClass();
                        if (reason != 0) {
                            autoTransition = 0;
                        }
                        Iterator<SessionDescriptor> iterator = tracker.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor session = iterator.next();
                            if (session.isFinishedAt(eventTime)) {
                                iterator.remove();
                                boolean current = session.sessionId.equals(tracker.currentSessionId);
                                if (current) {
                                    tracker.clearCurrentSession(session);
                                }
                                if (session.created) {
                                    if (autoTransition != 0 && current) {
                                        boolean active = session.active;
                                    }
                                    tracker.listener.onSessionFinished(eventTime, session.sessionId);
                                }
                            }
                        }
                        tracker.updateCurrentSession(eventTime);
                    }
                } else {
                    // Every other event id just lets the tracker update its sessions from this
                    // event time.
                    tracker.updateSessions(eventTime);
                }
                i++;
            }
            // One clock reading is shared by every event built in this batch, so their times since
            // creation stay consistent.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Timeline metadata is written only for a flagged id 0 and only while a metrics
            // builder exists.
            if (flags.flags.get(0)) {
                EventTime timelineEvent = batchTimes.get(0);
                timelineEvent.getClass();
                if (listener.metricsBuilder != null) {
                    listener.updateTimelineMetadata(timelineEvent.timeline, timelineEvent.periodId);
                }
            }
            if (flags.flags.get(2) && listener.metricsBuilder != null) {
                // Scans groups in order and keeps the DRM data of the first selected format that
                // has any. If none has DRM data, it is null and no DRM type is written.
                ReadOnlyListIterator groups = player.currentTracks().groups.listIterator(0);
                DrmData drmData;
                search: while (true) {
                    if (!groups.hasNext()) {
                        drmData = null;
                        break;
                    }
                    TrackGroupState group = (TrackGroupState) groups.next();
                    for (int j = 0; j < group.length; j++) {
                        if (group.selected[j]) {
                            drmData = group.group.formats[j].drmData;
                            if (drmData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmData != null) {
                    PlaybackMetrics.Builder builder = listener.metricsBuilder;
                    int j = 0;
                    // Walks the schemes and stops at the first one whose UUID is recognised.
                    // Unrecognised schemes are skipped. When no scheme matches, including when
                    // there are no schemes at all, the type written is DRM_TYPE_OTHER.
                    while (true) {
                        int drmType;
                        if (j < drmData.schemeCount) {
                            UUID uuid = drmData.schemes[j].uuid;
                            if (uuid.equals(MediaConstants.WIDEVINE_UUID)) {
                                drmType = PlaybackMetrics.DRM_TYPE_WIDEVINE_L1;
                            } else if (uuid.equals(MediaConstants.PLAYREADY_UUID)) {
                                drmType = PlaybackMetrics.DRM_TYPE_PLAY_READY;
                            } else {
                                if (!uuid.equals(MediaConstants.CLEARKEY_UUID)) {
                                    j++;
                                    continue;
                                }
                                drmType = PlaybackMetrics.DRM_TYPE_CLEARKEY;
                            }
                        } else {
                            drmType = PlaybackMetrics.DRM_TYPE_OTHER;
                        }
                        MetricsApiHelper.setDrmType(builder, drmType);
                        break;
                    }
                }
            }
            // Adds one per batch that contains id 1011.
            if (flags.flags.get(1011)) {
                listener.underrunCount++;
            }
            PlayerException error = listener.pendingError;
            // Stays at STATE_SEEKING when the player is seeking, because every branch that picks a
            // state is skipped while seeking is set.
            int newState = PlaybackStateEvent.STATE_SEEKING;
            // Nothing below runs unless an error is pending. The error is turned into an error
            // code and a sub-code, then reported.
            if (error != null) {
                int playbackErrorCode = error.errorCode;
                // Set to 1 when the listener's IO error type is 4. It only chooses between the two
                // parsing codes further down.
                int manifestError = listener.ioErrorType == 4 ? 1 : 0;
                MetricsErrorInfo info;
                // Error code 1001 maps straight to ERROR_PLAYER_REMOTE without inspecting the
                // cause.
                if (playbackErrorCode == 1001) {
                    info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_PLAYER_REMOTE, 0);
                } else {
                    int rendererError;
                    int formatSupport;
                    if (error instanceof PlayerException) {
                        // Type 1 marks a renderer error, and only then does `formatSupport` affect
                        // the decoding codes below.
                        if (error.type == 1) {
                            rendererError = 1;
                        } else {
                            rendererError = 0;
                        }
                        formatSupport = error.formatSupport;
                    } else {
                        rendererError = 0;
                        formatSupport = 0;
                    }
                    // The error must have a cause, or `getClass` throws NullPointerException.
                    Throwable cause = error.getCause();
                    cause.getClass();
                    if (cause instanceof IOException) {
                        if (cause instanceof HttpStatusException) {
                            // An HTTP status cause is reported with its response code as the
                            // sub-error code.
                            int responseCode = ((HttpStatusException) cause).responseCode;
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_BAD_HTTP_STATUS, responseCode);
                        } else if (!(cause instanceof HttpContentTypeException) && !(cause instanceof MalformedDataException)) {
                            // Covers IO causes that are neither HTTP status, content-type nor
                            // malformed-data causes. It splits them into non-network causes, tried
                            // in order below, and HTTP or UDP source causes.
                            boolean httpError = cause instanceof HttpSourceException;
                            if (!httpError && !(cause instanceof UdpSourceException)) {
                                // Error code 1002 is checked before the DRM and file cases, so it
                                // takes priority over them.
                                if (playbackErrorCode == 1002) {
                                    info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_PLAYER_BEHIND_LIVE_WINDOW, 0);
                                } else if (cause instanceof DrmSessionError) {
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        // The diagnostic info is reduced to a numeric code, which
                                        // is both mapped to an error code and reported as the
                                        // sub-code. Example: a mapped result of 6004 gives
                                        // ERROR_DRM_LICENSE_ACQUISITION_FAILED with the diagnostic
                                        // code as sub-code, and an unlisted result gives
                                        // ERROR_DRM_SYSTEM_ERROR.
                                        int diagnosticCode = MediaUtil.errorCodeFromDiagnostics(
                                                ((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        switch (MediaUtil.errorCodeForDrmError(diagnosticCode)) {
                                            case 6002:
                                                drmErrorCode = PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                                                break;
                                            case 6003:
                                                drmErrorCode = PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
                                                break;
                                            case 6004:
                                                drmErrorCode = PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
                                                break;
                                            case 6005:
                                                drmErrorCode = PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
                                                break;
                                            default:
                                                drmErrorCode = PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
                                                break;
                                        }
                                        info = new MetricsErrorInfo(drmErrorCode, diagnosticCode);
                                    } else if (drmCause instanceof MediaDrmResetException) {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR, 0);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED, 0);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DRM_DEVICE_REVOKED, 0);
                                    } else if (drmCause instanceof DrmUnsupportedException) {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0);
                                    } else if (drmCause instanceof DrmContentException) {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR, 0);
                                    } else {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DRM_OTHER, 0);
                                    }
                                } else if (cause instanceof FileSourceException && cause.getCause() instanceof FileNotFoundException) {
                                    // The file-not-found cause must have been wrapped. Its own
                                    // cause decides between no permission, when it is an
                                    // ErrnoException with EACCES, and file not found.
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable errnoCause = fileCause.getCause();
                                    if (errnoCause instanceof ErrnoException
                                            && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_NO_PERMISSION, 0);
                                    } else {
                                        info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_FILE_NOT_FOUND, 0);
                                    }
                                } else {
                                    info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_OTHER, 0);
                                }
                            } else if (NetworkMonitor.getInstance(listener.context).networkType() == 1) {
                                // The monitor's network type 1 is the value the mapping below
                                // turns into NETWORK_TYPE_OFFLINE. It reports the network as
                                // unavailable before the nested cause is looked at.
                                info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_NETWORK_UNAVAILABLE, 0);
                            } else {
                                // The inner cause is tested for DNS failure and then timeout. Only
                                // then does an HTTP source cause of type 1 mean a failed
                                // connection, and anything left counts as a closed connection.
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_DNS_FAILED, 0);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_CONNECTION_TIMEOUT, 0);
                                } else if (httpError && ((HttpSourceException) cause).type == 1) {
                                    info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_NETWORK_CONNECTION_FAILED, 0);
                                } else {
                                    info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_IO_CONNECTION_CLOSED, 0);
                                }
                            }
                        } else {
                            // Content-type and malformed-data causes both land here. They give
                            // ERROR_PARSING_MANIFEST_MALFORMED when the listener's IO error type is 4,
                            // and ERROR_PARSING_CONTAINER_MALFORMED otherwise.
                            info = new MetricsErrorInfo(manifestError != 0 ? PlaybackErrorEvent.ERROR_PARSING_MANIFEST_MALFORMED
                                    : PlaybackErrorEvent.ERROR_PARSING_CONTAINER_MALFORMED, 0);
                        }
                    } else {
                        // Starts at ERROR_DRM_PROVISIONING_FAILED so that result 6002 keeps
                        // ERROR_DRM_PROVISIONING_FAILED. This matches the DRM state mapping above,
                        // where 6002 also gives ERROR_DRM_PROVISIONING_FAILED.
                        int drmError = PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                        // Renderer errors are classified first by format support: 0 or 1 means
                        // unsupported, 3 exceeds capabilities, 2 is a DRM scheme issue. For
                        // example, type 1 with support 3 gives
                        // ERROR_DECODING_FORMAT_EXCEEDS_CAPABILITIES whatever the cause.
                        if (rendererError != 0 && (formatSupport == 0 || formatSupport == 1)) {
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DECODING_FORMAT_UNSUPPORTED, 0);
                        } else if (rendererError != 0 && formatSupport == 3) {
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DECODING_FORMAT_EXCEEDS_CAPABILITIES, 0);
                        } else if (rendererError != 0 && formatSupport == 2) {
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0);
                        } else if (cause instanceof DecoderInitException) {
                            // Decoder init failures carry a code taken from their diagnostic info
                            // as the sub-code, while codec and audio-write failures pass their own
                            // error codes.
                            int diagnosticCode = MediaUtil.errorCodeFromDiagnostics(((DecoderInitException) cause).diagnosticInfo);
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DECODER_INIT_FAILED, diagnosticCode);
                        } else if (cause instanceof CodecDecoderException) {
                            int codecErrorCode = ((CodecDecoderException) cause).errorCode;
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DECODING_FAILED, codecErrorCode);
                        } else if (cause instanceof OutOfMemoryError) {
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_DECODING_FAILED, 0);
                        } else if (cause instanceof AudioInitException) {
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_AUDIO_TRACK_INIT_FAILED, 0);
                        } else if (cause instanceof AudioWriteException) {
                            int writeErrorCode = ((AudioWriteException) cause).errorCode;
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_AUDIO_TRACK_WRITE_FAILED, writeErrorCode);
                        } else if (cause instanceof MediaCodec.CryptoException) {
                            int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            // The crypto error code is mapped to a metrics code but reported
                            // unchanged as the sub-code. For example, 6003 gives
                            // ERROR_DRM_CONTENT_ERROR.
                            switch (MediaUtil.errorCodeForDrmError(cryptoErrorCode)) {
                                case 6002:
                                    break;
                                case 6003:
                                    drmError = PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
                                    break;
                                case 6004:
                                    drmError = PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
                                    break;
                                case 6005:
                                    drmError = PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
                                    break;
                                default:
                                    drmError = PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
                                    break;
                            }
                            info = new MetricsErrorInfo(drmError, cryptoErrorCode);
                        } else {
                            info = new MetricsErrorInfo(PlaybackErrorEvent.ERROR_PLAYER_OTHER, 0);
                        }
                    }
                }
                // The time is measured from the listener's start time, and the error code and
                // sub-code come from the classification above.
                PlaybackErrorEvent event = MetricsEventBuilders.errorEventBuilder()
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).setErrorCode(info.errorCode)
                        .setSubErrorCode(info.subErrorCode).setException(error).build();
                // The report runs on the listener's executor. Clearing `pendingError` afterwards
                // means each error is reported once.
                listener.executor.execute(new MetricsReportTask(listener, 0, event));
                listener.reportedEvents = true;
                listener.pendingError = null;
            }
            // Uses the player's current tracks, and only when id 2 is in the batch.
            if (flags.flags.get(2)) {
                TrackSet tracks = player.currentTracks();
                boolean hasVideo = tracks.isTypeSelected(2);
                boolean hasAudio = tracks.isTypeSelected(1);
                boolean hasText = tracks.isTypeSelected(3);
                // Runs only when at least one video, audio or text track is selected. It clears the
                // stored format of any of those three types that is now not selected.
                if (hasVideo || hasAudio || hasText) {
                    // Each of the three types is cleared and reported only when it is no longer
                    // selected and a format is still stored for it.
                    if (!hasVideo && !Objects.equals(listener.videoFormat, null)) {
                        int reason = listener.videoFormat == null ? 1 : 0;
                        listener.videoFormat = null;
                        listener.reportTrackChange(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !Objects.equals(listener.audioFormat, null)) {
                        int reason = listener.audioFormat == null ? 1 : 0;
                        listener.audioFormat = null;
                        listener.reportTrackChange(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !Objects.equals(listener.textFormat, null)) {
                        int reason = listener.textFormat == null ? 1 : 0;
                        listener.textFormat = null;
                        listener.reportTrackChange(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending video format is taken only once its height is known. Height -1 leaves it
            // pending for a later batch, while audio and text have no such check.
            if (listener.canReportFormat(listener.pendingVideoFormat)) {
                TaggedTriple pending = listener.pendingVideoFormat;
                TrackFormat format = (TrackFormat) pending.value;
                if (format.height != -1) {
                    int selectionReason = pending.index;
                    if (!Objects.equals(listener.videoFormat, format)) {
                        // The reason is 1 when no video format was stored yet and the selection
                        // reason is 0, and the selection reason in every other case. Example: the
                        // first format with reason 0 is reported with reason 1.
                        int reason = listener.videoFormat == null && selectionReason == 0 ? 1 : selectionReason;
                        listener.videoFormat = format;
                        listener.reportTrackChange(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, format, reason);
                    }
                    // Cleared once the format has been applied or found equal, so the same pending
                    // value is not processed again.
                    listener.pendingVideoFormat = null;
                }
            }
            // Same update as for video but without the height check. Equal formats are not
            // reported again, and the pending value is still cleared.
            if (listener.canReportFormat(listener.pendingAudioFormat)) {
                TaggedTriple pending = listener.pendingAudioFormat;
                TrackFormat format = (TrackFormat) pending.value;
                int selectionReason = pending.index;
                if (!Objects.equals(listener.audioFormat, format)) {
                    int reason = listener.audioFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.audioFormat = format;
                    listener.reportTrackChange(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, format, reason);
                }
                listener.pendingAudioFormat = null;
            }
            if (listener.canReportFormat(listener.pendingTextFormat)) {
                TaggedTriple pending = listener.pendingTextFormat;
                TrackFormat format = (TrackFormat) pending.value;
                int selectionReason = pending.index;
                if (!Objects.equals(listener.textFormat, format)) {
                    int reason = listener.textFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.textFormat = format;
                    listener.reportTrackChange(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, format, reason);
                }
                listener.pendingTextFormat = null;
            }
            int networkType;
            // Maps the monitor's values onto the values reported to metrics. For example, monitor
            // value 1 becomes NETWORK_TYPE_OFFLINE. Values not listed, such as 6 or 8, become
            // NETWORK_TYPE_OTHER.
            switch (NetworkMonitor.getInstance(listener.context).networkType()) {
                case 0:
                    networkType = NetworkEvent.NETWORK_TYPE_UNKNOWN;
                    break;
                case 1:
                    networkType = NetworkEvent.NETWORK_TYPE_OFFLINE;
                    break;
                case 2:
                    networkType = NetworkEvent.NETWORK_TYPE_WIFI;
                    break;
                case 3:
                    networkType = NetworkEvent.NETWORK_TYPE_2G;
                    break;
                case 4:
                    networkType = NetworkEvent.NETWORK_TYPE_3G;
                    break;
                case 5:
                    networkType = NetworkEvent.NETWORK_TYPE_4G;
                    break;
                case 7:
                    networkType = NetworkEvent.NETWORK_TYPE_ETHERNET;
                    break;
                case 9:
                    networkType = NetworkEvent.NETWORK_TYPE_5G_SA;
                    break;
                case 10:
                    networkType = NetworkEvent.NETWORK_TYPE_5G_NSA;
                    break;
                default:
                    networkType = NetworkEvent.NETWORK_TYPE_OTHER;
                    break;
            }
            // A network event is sent only when the mapped type differs from the last one
            // reported.
            if (networkType != listener.networkType) {
                listener.networkType = networkType;
                NetworkEvent event = MetricsEventBuilders.networkEventBuilder().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
                listener.executor.execute(new EventReportTask(listener, 29, event));
            }
            // The seeking mark is dropped as soon as the player leaves state 2, so the state
            // choice below can run again.
            if (player.playbackState() != 2) {
                listener.seeking = false;
            }
            // With no player error the fatal mark clears. It is set only when an error exists and
            // id 10 is in this batch. Otherwise it keeps its old value.
            if (player.playerError() == null) {
                listener.fatalError = false;
            } else if (flags.flags.get(10)) {
                listener.fatalError = true;
            }
            int playbackState = player.playbackState();
            // Priority order: failed, then ended (4), buffering (2), ready (3), idle (1), and
            // otherwise the previous state is kept.
            if (!listener.seeking) {
                if (listener.fatalError) {
                    newState = PlaybackStateEvent.STATE_FAILED;
                } else if (playbackState == 4) {
                    newState = PlaybackStateEvent.STATE_ENDED;
                } else if (playbackState == 2) {
                    int currentState = listener.playbackState;
                    // Buffering before playback has really started, or after stopping, counts as
                    // joining the foreground. Later buffering is split by play-when-ready and
                    // suppression.
                    if (currentState != PlaybackStateEvent.STATE_NOT_STARTED
                            && currentState != PlaybackStateEvent.STATE_JOINING_FOREGROUND
                            && currentState != PlaybackStateEvent.STATE_STOPPED) {
                        if (!player.playWhenReady()) {
                            newState = PlaybackStateEvent.STATE_PAUSED_BUFFERING;
                        } else if (player.suppressionReason() != 0) {
                            newState = PlaybackStateEvent.STATE_SUPPRESSED_BUFFERING;
                        } else {
                            newState = PlaybackStateEvent.STATE_BUFFERING;
                        }
                    } else {
                        newState = PlaybackStateEvent.STATE_JOINING_FOREGROUND;
                    }
                } else if (playbackState == 3) {
                    if (!player.playWhenReady()) {
                        newState = PlaybackStateEvent.STATE_PAUSED;
                    } else if (player.suppressionReason() != 0) {
                        newState = PlaybackStateEvent.STATE_SUPPRESSED;
                    } else {
                        newState = PlaybackStateEvent.STATE_PLAYING;
                    }
                } else if (playbackState == 1 && listener.playbackState != PlaybackStateEvent.STATE_NOT_STARTED) {
                    // Idle after playback started is reported as stopped, while idle before any
                    // start keeps the current state.
                    newState = PlaybackStateEvent.STATE_STOPPED;
                } else {
                    newState = listener.playbackState;
                }
            }
            // A state event is sent only on a change, and the listener is marked as having
            // reported events.
            if (listener.playbackState != newState) {
                listener.playbackState = newState;
                listener.reportedEvents = true;
                PlaybackStateEvent event = MetricsApiHelper.stateEventBuilder().setState(listener.playbackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs).build();
                listener.executor.execute(new MetricsReportTask(listener, 2, event));
            }
            // For id 1028 the current session is cleared first. Then every session is removed and
            // those that were created are reported as finished, if the tracker still has a
            // listener.
            if (flags.flags.get(1028)) {
                PlaybackSessionTracker releaseTracker = listener.sessionTracker;
                EventTime releaseEvent = batchTimes.get(1028);
                releaseEvent.getClass();
                synchronized (releaseTracker) {
                    String currentId = releaseTracker.currentSessionId;
                    if (currentId != null) {
                        SessionDescriptor current = releaseTracker.sessions.get(currentId);
                        current.getClass();
                        releaseTracker.clearCurrentSession(current);
                    }
                    Iterator<SessionDescriptor> iterator = releaseTracker.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        SessionDescriptor session = iterator.next();
                        iterator.remove();
                        if (session.created) {
                            MetricsListener sessionListener = releaseTracker.listener;
                            if (sessionListener != null) {
                                sessionListener.onSessionFinished(releaseEvent, session.sessionId);
                            }
                        }
                    }
                }
                return;
            }
            return;
        }
    }

    @Override
    public void register(SourceCallback callback) {
        // Tag 18 registers the bound TaggedAction with the source held in `arg`. Any other tag
        // registers the bound TaggedListener with it.
        switch (tag) {
            case 18: {
                TaggedAction action = (TaggedAction) target;
                ((CallbackSource) arg).register(action);
                return;
            }
            default: {
                TaggedListener sourceListener = (TaggedListener) target;
                ((CallbackSource) arg).register(sourceListener);
                return;
            }
        }
    }

    @Override
    public void invoke(Object input) {
        // Stores a load's format as pending on the metrics listener, for the batch handler to
        // report later. Events without a period id are ignored.
        EventTime eventTime = (EventTime) target;
        LoadData loadData = (LoadData) arg;
        MetricsListener listener = (MetricsListener) input;
        listener.getClass();
        PeriodId periodId = eventTime.periodId;
        if (periodId != null) {
            TrackFormat format = loadData.format;

            format.getClass();

            periodId.getClass();
            // The session id for this timeline and period is kept with the format.
            String sessionId = listener.sessionTracker.sessionIdFor(eventTime.timeline, periodId);

            // Later read back as `value` for the format and `index` for the selection reason.
            TaggedTriple pendingFormat = new TaggedTriple(format, loadData.selectionReason, sessionId, 14);

            // Track types 0 and 2 both go to video, 1 to audio and 3 to text. Any other type is
            // dropped.
            switch (loadData.trackType) {
                case 1:
                    listener.pendingAudioFormat = pendingFormat;
                    break;
                case 3:
                    listener.pendingTextFormat = pendingFormat;
                    break;
                case 0:
                case 2:
                    listener.pendingVideoFormat = pendingFormat;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(Exception e) {
        RequestHandle handle = (RequestHandle) target;
        ResultPromise promise = (ResultPromise) arg;
        // The handle's pending request is cleared before the promise is rejected with an error
        // built from the exception's message.
        handle.pending = null;
        promise.reject(new CodedError(e.getMessage()));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Map itemKeys = (Map) target;
        MenuSelectionHandler handler = (MenuSelectionHandler) arg;
        // The menu item id is boxed to an Integer for the lookup, so the map must be keyed by
        // Integer. Ids with no entry are ignored.
        String key = (String) itemKeys.get(item.getItemId());
        if (key != null) {
            handler.invoke(key, item);
        }
        // Returns true on every path, so the click is reported as handled even when no key
        // matched.
        return true;
    }

    @Override
    public void onStateChanged(TracingState state, boolean screenshotsEnabled) {

        ReactHostImpl host = (ReactHostImpl) target;
        ReactHostInspectorTarget inspectorTarget = (ReactHostInspectorTarget) arg;
        // DISABLED stops and drops the current observer. Both enabled modes start a new observer
        // only when frame recording is enabled by the inspector flag.
        switch (state) {
            case DISABLED:
                FrameTimingsObserver frameTimingsObserver = host.frameTimingsObserver;
                if (frameTimingsObserver != null) {
                    frameTimingsObserver.stop();
                }
                host.frameTimingsObserver = null;
                break;

            case ENABLED_IN_BACKGROUND_MODE:
            case ENABLED_IN_CDP_MODE:
                if (InspectorFlags.getFrameRecordingEnabled()) {
                    // Each frame callback is bound to the inspector target, and the screenshots
                    // setting from this state change is passed to the observer.
                    FrameTimingsObserver observer =
                            new FrameTimingsObserver(screenshotsEnabled, new TaggedFrameCallback(23, inspectorTarget));
                    Activity currentActivity = host.getCurrentActivity();

                    // With no current activity the observer is given a null window before it
                    // starts.
                    observer.setCurrentWindow(currentActivity != null ? currentActivity.getWindow() : null);
                    observer.start();
                    host.frameTimingsObserver = observer;
                }
                break;

            default:
                // Any other state is handed to `BranchErrors.noMatch()`.
                BranchErrors.noMatch();
                break;
        }
    }
}
