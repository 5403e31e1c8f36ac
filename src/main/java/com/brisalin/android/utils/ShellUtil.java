/*
 * Starts su when root is asked for, or sh otherwise, writes the command and then exit to the
 * shell's stdin, and collects stdout, stderr and the exit code into a CommandResult. Stderr is
 * read on a separate thread while the calling thread reads stdout, and the call blocks until the
 * shell ends.
 */
package com.brisalin.android.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.concurrent.FutureTask;

/**
 * Runs a shell command (as root when asked) and returns its exit code and output.
 */
public class ShellUtil {

    /**
     * result stays -1 when the shell could not start or an exception came before waitFor; errorMsg
     * then holds the exception message.
     */
    public static class CommandResult {
        public int result = -1;
        public String successMsg;
        public String errorMsg;
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        CommandResult commandResult = new CommandResult();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            // The trailing exit ends the shell after the command, which closes its output so both
            // reads reach end of stream.
            os.writeBytes("\nexit\n");
            os.flush();
            BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            FutureTask<String> errorTask = new FutureTask<>(() -> read(errorReader));
            new Thread(errorTask).start();
            commandResult.successMsg = read(new BufferedReader(new InputStreamReader(process.getInputStream())));
            commandResult.errorMsg = errorTask.get();
            commandResult.result = process.waitFor();
        } catch (Exception e) {
            commandResult.errorMsg = e.getMessage();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return commandResult;
    }

    private static String read(BufferedReader reader) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Line breaks are dropped, so output "a\nb" comes back as "ab".
            sb.append(line);
        }
        return sb.toString();
    }
}
