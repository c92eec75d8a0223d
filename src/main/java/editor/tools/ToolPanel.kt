package editor.tools

/** The tool strip's host is the editor's tool dispatcher. */
typealias ToolPanel = ToolClickListener
