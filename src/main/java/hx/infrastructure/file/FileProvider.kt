package hx.infrastructure.file

/** Application-specific subclass of the AndroidX FileProvider. */
class FileProvider : androidx.core.content.FileProvider()
