package com.zaldario.utils;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShellUtils {

  private ShellUtils() {
    // Blocks reflective instantiation too, since the constructor throws.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * The exit code of the shell, or -1 when there were no commands or running them threw.
   */
  static class CommandResult {

    /**
     * 执行结果
     */
    private int result;

    private CommandResult(int result) {
      this.result = result;
    }

    public int getResult() {
      return result;
    }
  }

  /**
   * 执行命令 .
   * @param command 命令
   * @param isRooted 是否需要root权限执行
   * @return CommandResult
   */
  static CommandResult execCmd(final String command, boolean isRooted) {
    return execCmd(new String[] { command }, isRooted);
  }

  /**
   * 执行命令
   * @param commands 命令
   * @param isRooted 是否需要root权限执行
   * @return CommandResult
   */
  private static CommandResult execCmd(final String[] commands, boolean isRooted) {
    // A null or empty command array gives -1 without starting a process.
    if (commands == null || commands.length == 0) {
      return new CommandResult(-1);
    }
    int result;
    DataOutputStream os = null;
    java.lang.Process process = null;
    try {
      // 执行命令. Standard error joins the output, which is read to its end below.
      process = new ProcessBuilder(isRooted ? "su" : "sh").redirectErrorStream(true).start();
      os = new DataOutputStream(process.getOutputStream());
      for (String command : commands) {
        // Null entries are skipped, so the rest of the commands still run.
        if (command == null) continue;
        os.writeBytes(command);
        os.writeBytes("\n");
        os.flush();
      }
      // Without exit the shell keeps waiting for input and waitFor never returns.
      os.writeBytes("exit\n");
      os.flush();
      // The output is read to its end, so a command that writes more than the pipe holds does not
      // block and waitFor returns.
      InputStream is = process.getInputStream();
      byte[] buffer = new byte[1024];
      while (is.read(buffer) != -1) {
      }
      //get processing status code
      result = process.waitFor();
    } catch (Exception e) {
      result = -1;
      e.printStackTrace();
    } finally {
      closeIO(os);
      if (process != null) {
        // Runs on both success and failure so the child process does not outlive the call.
        process.destroy();
      }
    }
    return new CommandResult(result);
  }

  /**
   * 关闭IO
   * 不抛出任何异常
   * @param closeables closeable
   */
  private static void closeIO(Closeable... closeables) {
    // Close errors are printed and swallowed, so cleanup never masks the result.
    if (closeables == null) return;
    for (Closeable closeable : closeables) {
      if (closeable != null) {
        try {
          closeable.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
