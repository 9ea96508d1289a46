package androidx.camera.mlkit.vision;

/**
 * Stand-in for camera-mlkit-vision's MlKitAnalyzer, which is not served: the type that
 * analysis.AnalysisFrame holds.
 */
public class MlKitAnalyzer {
}
