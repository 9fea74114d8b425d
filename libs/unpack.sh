# Unpacks each AAR: classes (and jars under libs/) into target/classes, res/ and manifest into
# target/aar/<name>. aapt 1 reads neither <id name=".."/> nor android:lStar (API 31): the first is
# rewritten to <item type="id">, lines naming the second are dropped; a styleable that gives a
# format to an android: attribute (constraintlayout 2) redefines it for aapt 1: the format goes.
set -e
mkdir -p target/classes
for f in target/aars/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d target/classes -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds top-level library functions (viewModelScope, cachedIn ...) through these
    [ -f "$j" ] && unzip -qo "$j" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true
  done
  if [ -d "$d/res" ]; then
    grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    grep -rl 'android:lStar' "$d/res" | xargs -r sed -i '/android:lStar/d'
    grep -rl 'format="[^"]*" name="android:' "$d/res" | xargs -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
  fi
done
