package font;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CsvReader {
  /** One row per non-empty UTF-8 line, its cells split at commas (no quoting). */
  public static List<String[]> read(InputStream in) throws IOException {
    List<String[]> rows = new ArrayList<>();
    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    for (String line; (line = reader.readLine()) != null; ) {
      if (!line.isEmpty()) {
        rows.add(line.split(","));
      }
    }
    return rows;
  }
}
