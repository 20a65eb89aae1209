/*
 * States of EditorSession: start moves IDLE to RUNNING, stop moves back.
 */
package editor.state;

public enum EditorState {
    IDLE,RUNNING,
}
