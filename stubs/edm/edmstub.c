/*
 * Stand-in for the EDM kernel: the native client library edom3_java_multi and the EDM server it talks to.
 * It is not the database engine. It implements only the natives that the web application's jobs call,
 * and answers them from the records of a small data file, the stand-in server's database
 * (edmserver.txt beside this file, or the file named by the environment variable EDM_STUB_DATA).
 */
#include <ctype.h>
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#define NAME 128
#define TABLE_OPTION 4194304L   /* resultType of a table */
#define INCLUDE_INSTANCE_IDS 0x20000L
#define KEYSTONE_LOGIN 16L

/* the statuses the stand-in returns, with their texts */
#define E_UNKNOWN_HOST 11018
#define E_NOT_CONNECTED 11046
#define E_WRONG_PASSWORD 11055
#define E_NO_USER 11061
#define E_MODEL_NAME 11040
#define E_NO_SUCH_SERVER_CONTEXT 11485
#define E_NO_INSTANCE 11162
static const struct { long code; const char *text; } errors[] = {
	{ E_UNKNOWN_HOST, "Unknown EDM server host" },
	{ E_NOT_CONNECTED, "No EDM server answers at this port" },
	{ E_WRONG_PASSWORD, "Wrong password" },
	{ E_NO_USER, "No such user" },
	{ E_MODEL_NAME, "No such model" },
	{ E_NO_SUCH_SERVER_CONTEXT, "No such server context" },
	{ E_NO_INSTANCE, "No such instance or attribute" },
};

/* ---------------- the database ---------------- */

typedef struct { char name[NAME]; char kind; char s[NAME]; jlong id; } Attr;   /* kind 's' string, 'i' instance */
typedef struct { jlong id; char entity[NAME], repository[NAME], model[NAME]; int nattrs; Attr attrs[8]; } Instance;

static char g_host[NAME], g_port[NAME];
static char g_users[64][2][NAME];
static int g_nusers;
static char g_keystones[64][NAME];
static int g_nkeystones;
static Instance g_instances[1024];
static int g_ninstances;
static int g_loaded;
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;

static Instance *newInstance(const char *entity, const char *repository, const char *model)
{
	Instance *inst = &g_instances[g_ninstances];
	memset(inst, 0, sizeof *inst);
	inst->id = 1000 + g_ninstances++;
	snprintf(inst->entity, NAME, "%s", entity);
	snprintf(inst->repository, NAME, "%s", repository);
	snprintf(inst->model, NAME, "%s", model);
	return inst;
}

static void addAttr(Instance *inst, const char *name, char kind, const char *s, jlong id)
{
	Attr *a = &inst->attrs[inst->nattrs++];
	snprintf(a->name, NAME, "%s", name);
	a->kind = kind;
	snprintf(a->s, NAME, "%s", s ? s : "");
	a->id = id;
}

static Attr *findAttr(Instance *inst, const char *name)
{
	for (int i = 0; inst && i < inst->nattrs; i++)
		if (!strcasecmp(inst->attrs[i].name, name))
			return &inst->attrs[i];
	return NULL;
}

/* the instance of an entity with the given NAME, in any model */
static Instance *findNamed(const char *entity, const char *name)
{
	for (int i = 0; i < g_ninstances; i++)
		if (!strcasecmp(g_instances[i].entity, entity) && findAttr(&g_instances[i], "NAME")
			&& !strcasecmp(findAttr(&g_instances[i], "NAME")->s, name))
			return &g_instances[i];
	return NULL;
}

/* Loads the records: server, user, keystone, model (see edmserver.txt). */
static void load(void)
{
	if (g_loaded)
		return;
	g_loaded = 1;
	const char *path = getenv("EDM_STUB_DATA");
	FILE *f = fopen(path ? path : "stubs/edm/edmserver.txt", "r");
	if (!f)
	{
		perror("EDM stand-in: cannot read its data file");
		return;
	}
	char line[1024], w[8][NAME];
	while (fgets(line, sizeof line, f))
	{
		int n = sscanf(line, "%127s %127s %127s %127s %127s %127s %127s %127s", w[0], w[1], w[2], w[3], w[4], w[5], w[6], w[7]);
		if (n <= 0 || w[0][0] == '#')
			continue;
		if (!strcmp(w[0], "server") && n == 3)
		{
			strcpy(g_host, w[1]);
			strcpy(g_port, w[2]);
		}
		else if (!strcmp(w[0], "user") && n == 3)
		{
			strcpy(g_users[g_nusers][0], w[1]);
			strcpy(g_users[g_nusers++][1], w[2]);
		}
		else if (!strcmp(w[0], "keystone") && n == 2)
			strcpy(g_keystones[g_nkeystones++], w[1]);
		else if (!strcmp(w[0], "model") && n == 5)
		{
			/* model <repository> <name> <EXPRESS schema> <string encoding> */
			Instance *schema = findNamed("EXPRESS_SCHEMA", w[3]);
			if (!schema)
			{
				schema = newInstance("EXPRESS_SCHEMA", "SystemRepository", "ExpressDataManager");
				addAttr(schema, "NAME", 's', w[3], 0);
			}
			Instance *model = newInstance("SDAI_MODEL", w[1], w[2]);
			addAttr(model, "NAME", 's', w[2], 0);
			addAttr(model, "UNDERLYING_SCHEMA", 'i', NULL, schema->id);
			Instance *edmModel = newInstance("EDM_MODEL", "SystemRepository", "ExpressDataManager");
			addAttr(edmModel, "NAME", 's', w[2], 0);
			addAttr(edmModel, "REPOSITORY.NAME", 's', w[1], 0);
			addAttr(edmModel, "SDAI_MODEL", 'i', NULL, model->id);
			addAttr(edmModel, "STRING_ENCODING", 's', w[4], 0);
		}
	}
	fclose(f);
}

/* ---------------- contexts ---------------- */

typedef struct { jlong nl, server; char user[NAME]; } Context;
static Context g_contexts[4096];
static jlong g_nextId = 100;

static Context *findContext(jlong nl)
{
	for (int i = 0; i < 4096; i++)
		if (g_contexts[i].nl == nl && nl != 0)
			return &g_contexts[i];
	return NULL;
}

static Context *findServerContext(jlong server)
{
	for (int i = 0; i < 4096; i++)
		if (g_contexts[i].server == server && server != 0)
			return &g_contexts[i];
	return NULL;
}

static Context *freeContext(void)
{
	for (int i = 0; i < 4096; i++)
		if (g_contexts[i].nl == 0 && g_contexts[i].server == 0)
			return &g_contexts[i];
	return &g_contexts[0];
}

/* ---------------- JNI helpers ---------------- */

static jfieldID field(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	jclass c = (*env)->GetObjectClass(env, o);
	jfieldID f = (*env)->GetFieldID(env, c, name, sig);
	(*env)->DeleteLocalRef(env, c);
	return f;
}

static void setLong(JNIEnv *env, jobject o, const char *name, jlong v)
{
	if (o)
		(*env)->SetLongField(env, o, field(env, o, name, "J"), v);
}

static void setObject(JNIEnv *env, jobject o, const char *name, const char *sig, jobject v)
{
	if (o)
		(*env)->SetObjectField(env, o, field(env, o, name, sig), v);
}

static void setString(JNIEnv *env, jobject o, const char *name, const char *v)
{
	setObject(env, o, name, "Ljava/lang/String;", v ? (*env)->NewStringUTF(env, v) : NULL);
}

/* a copy of a Java string, "" for null */
static char *cstring(JNIEnv *env, jstring s)
{
	if (!s)
		return strdup("");
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	char *copy = strdup(c);
	(*env)->ReleaseStringUTFChars(env, s, c);
	return copy;
}

static jobject newObject(JNIEnv *env, const char *className)
{
	jclass c = (*env)->FindClass(env, className);
	jobject o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
	(*env)->DeleteLocalRef(env, c);
	return o;
}

/* ---------------- result tables ---------------- */

typedef struct { char name[NAME]; char kind; } Column;   /* kind 's' string, 'i' instance id, 'n' integer, 'r' real */
typedef struct { int set; char s[1024]; jlong l; double d; } Cell;
typedef struct { int ncolumns, nrows; Column columns[32]; Cell cells[256][32]; } Table;

/* Fills a tSdaiQueryResult with the table, column by column. */
static void fillResult(JNIEnv *env, jobject result, Table *t)
{
	static const struct { char kind; const char *cls; jlong datatype; } classes[] = {
		{ 's', "edm/edom3/lowlevel/StringResultColumn", 4 }, { 'i', "edm/edom3/lowlevel/longResultColumn", 8 },
		{ 'n', "edm/edom3/lowlevel/intResultColumn", 0 }, { 'r', "edm/edom3/lowlevel/doubleResultColumn", 1 } };
	jclass base = (*env)->FindClass(env, "edm/edom3/lowlevel/QueryResultColumn");
	jobjectArray columns = (*env)->NewObjectArray(env, t->ncolumns, base, NULL);
	for (int c = 0; c < t->ncolumns; c++)
	{
		int k = 0;
		while (classes[k].kind != t->columns[c].kind)
			k++;
		jobject column = newObject(env, classes[k].cls);
		setString(env, column, "name", t->columns[c].name);
		setLong(env, column, "datatype", classes[k].datatype);
		jlongArray valueSet = (*env)->NewLongArray(env, t->nrows);
		jobject values;
		for (int r = 0; r < t->nrows; r++)
		{
			jlong set = t->cells[r][c].set;
			(*env)->SetLongArrayRegion(env, valueSet, r, 1, &set);
		}
		if (t->columns[c].kind == 's')
		{
			values = (*env)->NewObjectArray(env, t->nrows, (*env)->FindClass(env, "java/lang/String"), NULL);
			for (int r = 0; r < t->nrows; r++)
				(*env)->SetObjectArrayElement(env, values, r, (*env)->NewStringUTF(env, t->cells[r][c].s));
		}
		else if (t->columns[c].kind == 'r')
		{
			values = (*env)->NewDoubleArray(env, t->nrows);
			for (int r = 0; r < t->nrows; r++)
				(*env)->SetDoubleArrayRegion(env, values, r, 1, &t->cells[r][c].d);
		}
		else
		{
			values = (*env)->NewLongArray(env, t->nrows);
			for (int r = 0; r < t->nrows; r++)
				(*env)->SetLongArrayRegion(env, values, r, 1, &t->cells[r][c].l);
		}
		setObject(env, column, "valueSet", "[J", valueSet);
		setObject(env, column, "values", t->columns[c].kind == 's' ? "[Ljava/lang/String;" : t->columns[c].kind == 'r' ? "[D" : "[J", values);
		(*env)->SetObjectArrayElement(env, columns, c, column);
	}
	setLong(env, result, "resultType", TABLE_OPTION);
	setLong(env, result, "rows", t->nrows);
	setLong(env, result, "columns", t->ncolumns);
	setObject(env, result, "columnDescr", "[Ledm/edom3/lowlevel/QueryResultColumn;", columns);
}

/* ---------------- conditions ---------------- */

/* LIKE: case-insensitive, with * for any characters and ? for one */
static int like(const char *s, const char *pattern)
{
	if (!*pattern)
		return !*s;
	if (*pattern == '*')
		return like(s, pattern + 1) || (*s && like(s + 1, pattern));
	return *s && (*pattern == '?' || tolower((unsigned char)*s) == tolower((unsigned char)*pattern)) && like(s + 1, pattern + 1);
}

/* Evaluates conditions of the forms A = 'x' and (A LIKE 'x') AND (B LIKE 'y') on the attributes of an instance. */
static int matches(Instance *inst, const char *condition)
{
	const char *p = condition;
	while (*p)
	{
		char attr[NAME] = "", op[8] = "", value[NAME] = "";
		int n = 0, v = 0;
		while (*p == ' ' || *p == '(')
			p++;
		if (!*p)
			break;
		sscanf(p, "%127[^ =] %7s %n", attr, op, &n);
		p += n;
		if (*p++ != '\'')
			return 0;
		while (*p && v < NAME - 1 && !(*p == '\'' && p[1] != '\''))
		{
			value[v++] = *p;
			p += *p == '\'' ? 2 : 1;
		}
		if (*p)
			p++;
		Attr *a = findAttr(inst, attr);
		const char *actual = a ? a->s : "";
		if (!(!strcasecmp(op, "LIKE") ? like(actual, value) : !strcmp(actual, value)))
			return 0;
		while (*p == ' ' || *p == ')')
			p++;
		if (!strncasecmp(p, "AND", 3))
			p += 3;
	}
	return 1;
}

/* ---------------- the natives ---------------- */

#define NATIVE(name) JNIEXPORT jint JNICALL Java_edm_edom3_lowlevel_CNaJava_##name

JNIEXPORT jlong JNICALL Java_edm_edom3_context_CNa_natEdmiInit(JNIEnv *env, jobject self)
{
	pthread_mutex_lock(&g_lock);
	load();
	pthread_mutex_unlock(&g_lock);
	return 1;   /* client mode */
}

JNIEXPORT jstring JNICALL Java_edm_edom3_context_CNa_natGetErrorText(JNIEnv *env, jobject self, jlong code)
{
	for (size_t i = 0; i < sizeof errors / sizeof errors[0]; i++)
		if (errors[i].code == code)
			return (*env)->NewStringUTF(env, errors[i].text);
	char text[64];
	snprintf(text, sizeof text, "EDM error %ld", (long)code);
	return (*env)->NewStringUTF(env, text);
}

NATIVE(natE3CreateNlContext)(JNIEnv *env, jobject self, jlong nlContextId, jobject nlContextRef)
{
	pthread_mutex_lock(&g_lock);
	Context *c = freeContext();
	c->nl = g_nextId++;
	setLong(env, nlContextRef, "value", c->nl);
	pthread_mutex_unlock(&g_lock);
	return 0;
}

NATIVE(natE3DeleteNlContext)(JNIEnv *env, jobject self, jlong nlContextId, jlong nlContextRef)
{
	pthread_mutex_lock(&g_lock);
	Context *c = findContext(nlContextRef);
	if (c)
		memset(c, 0, sizeof *c);
	pthread_mutex_unlock(&g_lock);
	return 0;
}

/* A server context is defined for a user whose password matches, or for a listed keystone id. */
static jint defineServerContext(JNIEnv *env, jlong options, jstring user, jstring password, jstring port, jstring host, jobject serverContextId)
{
	char *u = cstring(env, user), *pw = cstring(env, password), *po = cstring(env, port), *h = cstring(env, host);
	jint status = E_NO_USER;
	pthread_mutex_lock(&g_lock);
	load();
	if (strcasecmp(h, g_host))
		status = E_UNKNOWN_HOST;
	else if (strcmp(po, g_port))
		status = E_NOT_CONNECTED;
	else if (options & KEYSTONE_LOGIN)
	{
		for (int i = 0; i < g_nkeystones; i++)
			if (!strcmp(g_keystones[i], u))
				status = 0;
	}
	else
		for (int i = 0; i < g_nusers; i++)
			if (!strcmp(g_users[i][0], u))
				status = strcmp(g_users[i][1], pw) ? E_WRONG_PASSWORD : 0;
	if (status == 0)
	{
		Context *c = freeContext();
		c->server = g_nextId++;
		snprintf(c->user, NAME, "%s", u);
		setLong(env, serverContextId, "value", c->server);
	}
	pthread_mutex_unlock(&g_lock);
	free(u), free(pw), free(po), free(h);
	return status;
}

NATIVE(natDefineServerContext)(JNIEnv *env, jobject self, jlong nlContextId, jstring serverContextName, jstring userName,
	jstring groupName, jstring password, jstring communicationType, jstring edmServerPortNumber, jstring edmServerHostName,
	jstring edmiTunnelName, jstring edmiTunnelPortNumber, jstring edmiTunnelHostName, jstring proxyServerPortNumber,
	jstring proxyServerName, jobject serverContextId)
{
	return defineServerContext(env, 0, userName, password, edmServerPortNumber, edmServerHostName, serverContextId);
}

NATIVE(natDefineServerContextEx)(JNIEnv *env, jobject self, jlong nlContextId, jstring serverContextName, jlong options,
	jstring userName, jstring groupName, jstring password, jstring communicationType, jstring edmServerPortNumber,
	jstring edmServerHostName, jstring edmiTunnelName, jstring edmiTunnelPortNumber, jstring edmiTunnelHostName,
	jstring proxyServerPortNumber, jstring proxyServerName, jobject serverContextId)
{
	return defineServerContext(env, options, userName, password, edmServerPortNumber, edmServerHostName, serverContextId);
}

/* Joins the client context to its server context: the server context's record takes the client context's id too. */
NATIVE(natE3AssignServerContext)(JNIEnv *env, jobject self, jlong nlContextId, jlong contextId, jlong serverContextId, jlong sessionUserKey)
{
	pthread_mutex_lock(&g_lock);
	Context *client = findContext(contextId), *server = findServerContext(serverContextId);
	if (client && server && client != server)
	{
		server->nl = client->nl;
		memset(client, 0, sizeof *client);
	}
	pthread_mutex_unlock(&g_lock);
	return 0;
}

NATIVE(natDeleteServerContext)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId)
{
	pthread_mutex_lock(&g_lock);
	Context *c = findServerContext(serverContextId);
	jint status = c ? 0 : E_NO_SUCH_SERVER_CONTEXT;
	if (c)
		c->server = 0;
	pthread_mutex_unlock(&g_lock);
	return status;
}

/* the SDAI_MODEL instance of a model */
static Instance *findModel(const char *repository, const char *model)
{
	for (int i = 0; i < g_ninstances; i++)
		if (!strcmp(g_instances[i].entity, "SDAI_MODEL") && !strcmp(g_instances[i].repository, repository)
			&& !strcmp(g_instances[i].model, model))
			return &g_instances[i];
	return NULL;
}

NATIVE(natRemoteGetModelBN)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jstring repositoryName,
	jstring modelName, jobject modelId, jobject edmiInvocationId)
{
	char *r = cstring(env, repositoryName), *m = cstring(env, modelName);
	pthread_mutex_lock(&g_lock);
	Instance *model = findModel(r, m);
	jint status = !findServerContext(serverContextId) ? E_NO_SUCH_SERVER_CONTEXT : model ? 0 : E_MODEL_NAME;
	if (status == 0)
		setLong(env, modelId, "value", model->id);
	pthread_mutex_unlock(&g_lock);
	free(r), free(m);
	return status;
}

NATIVE(natRemoteGetModelStringEncodingName)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jlong modelId,
	jobject stringEncodingName, jobject edmiInvocationId)
{
	pthread_mutex_lock(&g_lock);
	Attr *encoding = NULL;
	for (int i = 0; i < g_ninstances; i++)
		if (!strcmp(g_instances[i].entity, "EDM_MODEL") && findAttr(&g_instances[i], "SDAI_MODEL")->id == modelId)
			encoding = findAttr(&g_instances[i], "STRING_ENCODING");
	jint status = !findServerContext(serverContextId) ? E_NO_SUCH_SERVER_CONTEXT : encoding ? 0 : E_MODEL_NAME;
	if (status == 0)
		setString(env, stringEncodingName, "value", encoding->s);
	pthread_mutex_unlock(&g_lock);
	return status;
}

/* Selects the instances of an entity in a model that meet the condition, with the attributes asked for as columns. */
NATIVE(natJRemoteSelectInstances)(JNIEnv *env, jobject self, jlong nlContextId, jlong contextId, jstring remoteRepositoryName,
	jstring remoteModelName, jstring entityName, jstring condition, jlong options, jstring attributes, jstring include_exclude_filter,
	jstring orderBy, jlong indexIn, jobject indexOut, jlong numberOfHitsIn, jobject numberOfHitsOut, jobject queryResult,
	jstring xmlConfigurationName, jobject resultString, jstring resultFileName, jobject edmiInvocationId)
{
	char *r = cstring(env, remoteRepositoryName), *m = cstring(env, remoteModelName), *e = cstring(env, entityName);
	char *cond = cstring(env, condition), *attrs = cstring(env, attributes);
	Table *t = calloc(1, sizeof(Table));
	pthread_mutex_lock(&g_lock);
	Context *c = findContext(contextId);
	jint status = c && c->server ? 0 : E_NO_SUCH_SERVER_CONTEXT;
	for (char *a = strtok(attrs, ","); a && t->ncolumns < 31; a = strtok(NULL, ","))
		snprintf(t->columns[t->ncolumns++].name, NAME, "%s", a);
	if (options & INCLUDE_INSTANCE_IDS)
		strcpy(t->columns[t->ncolumns++].name, "INSTANCEID");
	for (int i = 0; status == 0 && i < g_ninstances && t->nrows < numberOfHitsIn && t->nrows < 256; i++)
	{
		Instance *inst = &g_instances[i];
		if (strcmp(inst->repository, r) || strcmp(inst->model, m) || strcasecmp(inst->entity, e) || !matches(inst, cond))
			continue;
		for (int k = 0; k < t->ncolumns; k++)
		{
			Attr *a = findAttr(inst, t->columns[k].name);
			Cell *cell = &t->cells[t->nrows][k];
			t->columns[k].kind = !strcmp(t->columns[k].name, "INSTANCEID") || (a && a->kind == 'i') ? 'i' : 's';
			cell->set = a != NULL || !strcmp(t->columns[k].name, "INSTANCEID");
			cell->l = a ? a->id : inst->id;
			snprintf(cell->s, sizeof cell->s, "%s", a ? a->s : "");
		}
		t->nrows++;
	}
	pthread_mutex_unlock(&g_lock);
	if (status == 0)
	{
		for (int k = 0; k < t->ncolumns; k++)
			if (!t->columns[k].kind)
				t->columns[k].kind = 's';
		fillResult(env, queryResult, t);
		setLong(env, indexOut, "value", 0);
		setLong(env, numberOfHitsOut, "value", t->nrows);
	}
	free(t), free(r), free(m), free(e), free(cond), free(attrs);
	return status;
}
