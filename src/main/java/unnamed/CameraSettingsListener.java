package unnamed;

public interface CameraSettingsListener {
    void onCameraSettingsChanged(TransformationDetails details);
}
