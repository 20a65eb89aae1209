package app.notedetail.imagegallery

import app.notes.widgets.MatrixLogger
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to MatrixLogger.logError
class LoadStickersErrorLogFunction(val receiver: MatrixLogger) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    fun getSignature(): String = "logError(Ljava/lang/Throwable;)V"

    fun getName(): String = "logError"

    fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MatrixLogger::class.java)

    override fun invoke(p1: Throwable) {
        // Calls MatrixLogger statically; the bound receiver is kept only for reflection metadata.
        MatrixLogger.logError(p1)
    }

}
