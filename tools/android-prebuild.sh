#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (see pom.xml). Inputs come as env vars:
#   MANIFEST APP_RES AAR_DIR TEST_AAR_DIR CLASSES_DIR TEST_CLASSES_DIR FRAMEWORK_RES GEN_DIR APK_OUT
#   OWN_PACKAGES: the project's own packages that import an R of the app's resources (colon-separated)
# 1. explode each X.aar in AAR_DIR / TEST_AAR_DIR into X/ beside it
# 2. unzip each classes.jar (+ libs/*.jar) into CLASSES_DIR (test AARs: TEST_CLASSES_DIR)
# 3. aapt1: R.java for the app package and for every AAR package (--extra-packages),
#    and the resource apk APK_OUT that Robolectric loads (android_resource_apk).
set -euo pipefail
: "${AAPT:=aapt}"

# up to date? (APK_OUT newer than every input, and the AAR classes still in place) -> nothing to do
aar_list=$(ls "$AAR_DIR" "${TEST_AAR_DIR:-/nonexistent}" 2>/dev/null | grep '\.aar$' || true)
if [ -f "$APK_OUT" ] && [ "$(cat "$GEN_DIR/.done" 2>/dev/null)" = "$aar_list" ] && [ -d "$CLASSES_DIR/androidx" ] &&
   [ "$(cat "$GEN_DIR/.own" 2>/dev/null)" = "${OWN_PACKAGES:-}" ] &&
   [ -z "$(find "$MANIFEST" "$APP_RES" "$AAR_DIR" "$0" -newer "$APK_OUT" -print -quit)" ]; then
  echo "android-prebuild: up to date"; exit 0
fi

explode() {  # $1 = dir holding *.aar, $2 = classes output dir
  local dir=$1 out=$2 aar name
  mkdir -p "$out"
  shopt -s nullglob
  for aar in "$dir"/*.aar; do
    name=${aar%.aar}
    rm -rf "$name"; mkdir -p "$name"
    unzip -q -o "$aar" -d "$name"
    for jar in "$name"/classes.jar "$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
  done
}

# AAR res were compiled for aapt2; rewrite the few aapt2-only forms aapt1 rejects
fix_res_for_aapt1() {  # $1 = exploded AAR dir
  local f
  shopt -s nullglob
  for f in "$1"/res/values*/*.xml; do
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}

explode "$AAR_DIR" "$CLASSES_DIR"
for a in "$AAR_DIR"/*.aar; do fix_res_for_aapt1 "${a%.aar}"; done
if [ -d "${TEST_AAR_DIR:-/nonexistent}" ]; then explode "$TEST_AAR_DIR" "$TEST_CLASSES_DIR"; fi

# collect AAR packages and res dirs (app res first = highest priority)
res_args=(-S "$APP_RES")
pkgs=()
IFS=: read -r -a own <<< "${OWN_PACKAGES:-}"
pkgs+=("${own[@]}")
for a in "$AAR_DIR"/*.aar; do
  d=${a%.aar}
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$APK_OUT")"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_DIR" --extra-packages "$extra" \
  -F "$APK_OUT"
set +x
# aapt1 writes ~30 lines of javadoc per styleable: drop the comments (57 MB -> ~6 MB of R.java, faster javac)
find "$GEN_DIR" -name R.java -print0 | xargs -0 perl -0777 -pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' 
echo "$aar_list" > "$GEN_DIR/.done"
echo "${OWN_PACKAGES:-}" > "$GEN_DIR/.own"
