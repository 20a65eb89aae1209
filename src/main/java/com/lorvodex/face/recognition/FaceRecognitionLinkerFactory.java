package com.lorvodex.face.recognition;

import app.facerecognition.FaceRecognitionBuilder;

/**
 * Empty dependency set handed to the face recognition builder.
 */
public final class FaceRecognitionLinkerFactory implements FaceRecognitionBuilder.FaceRecognitionDependency {}
