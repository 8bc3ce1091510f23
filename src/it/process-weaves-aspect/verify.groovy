// The goal prints the current stack trace once the AspectJ compile step has finished.
String log = new File(basedir, 'build.log').text
assert log.contains('java.lang.Exception: Stack trace')
assert log.contains('Tests run: 1, Failures: 0, Errors: 0')
