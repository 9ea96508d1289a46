/*
 * Groups one camera analysis pass into one object: the ML Kit analyzer, its detection map, a
 * result callback, an extra map, the frame, its rotation and the sensor-to-view transform.
 */
package analysis;

import callback.ResultCallback;

import android.graphics.Matrix;

import androidx.camera.core.ImageProxy;
import androidx.camera.mlkit.vision.MlKitAnalyzer;

import java.util.Map;

public final class AnalysisFrame {
    public final MlKitAnalyzer analyzer;
    public final Map detections;
    public final ResultCallback callback;
    public final Map extras;
    public final ImageProxy frame;
    public final int rotationDegrees;
    public final Matrix sensorToViewMatrix;

    /**
     * Keeps each argument as given, without copies or null checks, so the maps and the matrix stay
     * shared with the caller.
     */
    public AnalysisFrame(MlKitAnalyzer analyzer, Map detections, ResultCallback callback, Map extras, ImageProxy frame, int rotationDegrees, Matrix sensorToViewMatrix) {
        this.analyzer = analyzer;
        this.detections = detections;
        this.callback = callback;
        this.extras = extras;
        this.frame = frame;
        this.rotationDegrees = rotationDegrees;
        this.sensorToViewMatrix = sensorToViewMatrix;
    }
}
