package app.notedetail.imagegallery

import app.notes.widgets.MatrixLogger
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to MatrixLogger.logError
class ErrorLogFunctionFour(receiver: MatrixLogger) : FunctionReference(1, receiver), Function1<Throwable, Unit> {
    override fun getSignature(): String = "logError(Ljava/lang/Throwable;)V"

    override fun getName(): String = "logError"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MatrixLogger::class.java)

    override fun invoke(p1: Throwable) {
        // Calls MatrixLogger statically; the bound receiver is kept only for reflection metadata.
        MatrixLogger.logError(p1)
    }

}
